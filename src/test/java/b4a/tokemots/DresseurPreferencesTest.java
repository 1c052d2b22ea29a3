/*
 * Drives the trainer and preferences screens from the main activity as a user would, then checks
 * what they leave behind: the trainer's .tkm save in internal storage, the preference values read
 * through main._prefsmanager, and the texts main shows on return. openTrainers clicks main's
 * trainer button and follows the activity it started. clickRow clicks a row of the trainer list,
 * where row 0 opens the name field for a new trainer and later rows pick existing saves.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class DresseurPreferencesTest extends AppTest {
    static ActivityController<modulenomdresseur> openTrainers(ActivityController<main> app) {
        // The click only records the started intent; follow then builds modulenomdresseur from
        // that intent.
        main.mostCurrent._btnchoixdresseur.getObject().performClick();
        return follow(app, modulenomdresseur.class);
    }

    static void clickRow(int row) {
        ListView list = modulenomdresseur.mostCurrent._lstchoixdresseur.getObject();
        // Goes through the list's click listener with no view; position and id are both the row.
        list.performItemClick(null, row, row);
    }

    @Test
    public void newTrainerIsSavedAndBecomesCurrent() throws Exception {
        ActivityController<main> app = startApp();
        ActivityController<modulenomdresseur> trainers = openTrainers(app);
        clickRow(0);
        assertTrue(modulenomdresseur.mostCurrent._txtnomdresseur.getVisible());
        modulenomdresseur.mostCurrent._txtnomdresseur.setText("Léa");
        // Spinner index 1 is saved as difficulty "2", both at index 3 of the save and in
        // preferences.
        modulenomdresseur.mostCurrent._spndifficulte.getObject().setSelection(1);
        modulenomdresseur.mostCurrent._btnok.getObject().performClick();
        assertTrue(trainers.get().isFinishing());
        List<String> save = Files.readAllLines(internal("Léa.tkm").toPath(), StandardCharsets.UTF_8);
        // 104 lines are four leading lines plus a level and a time for each of 50 ToKes; index 4
        // (ToKe 1's level) is 0, and every even index from 6 to 102 is -1.
        assertEquals(104, save.size());
        assertEquals("Version 12", save.get(0));
        assertEquals("Léa", save.get(1));
        assertEquals("2", save.get(3));
        assertEquals("0", save.get(4));
        for (int i = 6; i < 104; i += 2)
            assertEquals("-1", save.get(i));
        assertEquals("2", main._prefsmanager.GetString("Difficulte"));
        back(app);
        assertEquals("Dresseur :\nLéa", main.mostCurrent._lblnomdresseur.getText());
    }

    @Test
    public void newTrainerWithAnExistingNameKeepsItsSave() throws Exception {
        // Uses a deliberately short existing save, so the test can show that entering an existing
        // name leaves the file byte for byte as it was.
        String save = "Version 12\nTim\n5\n3\n7\n0\n";
        Files.write(internal("Tim.tkm").toPath(), save.getBytes(StandardCharsets.UTF_8));
        ActivityController<main> app = startApp();
        openTrainers(app);
        clickRow(0);
        modulenomdresseur.mostCurrent._txtnomdresseur.setText("Tim");
        modulenomdresseur.mostCurrent._btnok.getObject().performClick();
        assertEquals(save, new String(Files.readAllBytes(internal("Tim.tkm").toPath()), StandardCharsets.UTF_8));
        // The difficulty comes from the existing save's index 3, "3", not from the spinner.
        assertEquals("3", main._prefsmanager.GetString("Difficulte"));
        back(app);
        assertEquals("Dresseur :\nTim", main.mostCurrent._lblnomdresseur.getText());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        openTrainers(startApp());
        clickRow(0);
        // A name that is blank after trimming is refused like an empty one.
        modulenomdresseur.mostCurrent._txtnomdresseur.setText("  ");
        // Posted before the click, so the OK button of the error dialog is pressed while that
        // dialog waits.
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        modulenomdresseur.mostCurrent._btnok.getObject().performClick();
        assertEquals("Ecris d'abord ton nom !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // internal("") is the files directory itself; holding only listeparties.lst shows no .tkm
        // was written.
        assertEquals("[listeparties.lst]", java.util.Arrays.toString(internal("").list()));
        assertEquals("", main._prefsmanager.GetString("NomDresseur"));
    }

    @Test
    public void existingTrainerIsPickedAndALongClickDeletesOne() throws Exception {
        Files.write(internal("Tom.tkm").toPath(), "Version 12\nTom\n77\n4\n".getBytes(StandardCharsets.UTF_8));
        // A save without the Version header still shows up in the list.
        Files.write(internal("Zoé.tkm").toPath(), "3\n1\n".getBytes(StandardCharsets.UTF_8));
        ActivityController<main> app = startApp();
        openTrainers(app);
        ListView list = modulenomdresseur.mostCurrent._lstchoixdresseur.getObject();
        // Three rows: the new-trainer row, then Tom.tkm and Zoé.tkm, the latter at row 2.
        assertEquals(3, list.getCount());
        // The first long click on Zoé is answered No and keeps the file; the second is answered
        // Yes and deletes it.
        answerNextDialog(DialogInterface.BUTTON_NEGATIVE);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        assertTrue(internal("Zoé.tkm").exists());
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        assertFalse(internal("Zoé.tkm").exists());
        assertEquals(2, list.getCount());
        clickRow(1);
        // Picking an existing trainer sets the name and copies its saved difficulty, "4", into
        // preferences.
        assertEquals("Tom", main._nomdresseur);
        assertEquals("Tom", main._prefsmanager.GetString("NomDresseur"));
        assertEquals("4", main._prefsmanager.GetString("Difficulte"));
    }

    @Test
    public void preferencesShowAndStoreTheSettings() throws Exception {
        ActivityController<main> app = startApp();
        main.mostCurrent._btnpreferences.getObject().performClick();
        follow(app, modulepreferences.class);
        modulepreferences screen = modulepreferences.mostCurrent;
        // The defaults on a first start are music on at volume 3, with internet scores on.
        assertTrue(screen._chkboxmusique.getChecked());
        assertEquals(3, screen._barvolumemusique.getValue());
        assertTrue(screen._chkboxscoresinternet.getChecked());
        screen._chkboxmusique.setChecked(false);
        screen._barvolumemusique.setValue(10);
        screen._chkboxvalidationauto.setChecked(false);
        screen._chkboxscoresinternet.setChecked(false);
        screen._btnok.getObject().performClick();
        assertTrue(screen.isFinishing());
        // OK writes every control into preferences; the volume is stored as a string.
        assertFalse(main._prefsmanager.GetBoolean("JouerMusique"));
        assertEquals("10", main._prefsmanager.GetString("VolumeMusique"));
        assertFalse(main._prefsmanager.GetBoolean("ValidationAuto"));
        assertFalse(main._prefsmanager.GetBoolean("ScoresInternet"));
        // Turning the music off stops main's player at once.
        assertFalse(main._mp1.getObject().isPlaying());
    }
}
