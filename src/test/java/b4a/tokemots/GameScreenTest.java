/*
 * Drives the game screen, modulejouer, the way a player would. Each test writes a trainer save
 * with saveTrainer, opens the game through openGame, then clicks views and checks the screen and
 * the module's static fields. The tests cover the ToKe list, the level list, the font buttons, the
 * tense buttons, the options menu and the rating question. answerRatingQuestion posts a click to
 * the main looper before each rating call, so whatever dialog that call opens is answered when the
 * looper runs.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;

import anywheresoftware.b4a.objects.ListViewWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class GameScreenTest extends GameTest {
    /**
     * Casts the list entry to the Row of the list wrapper, whose first and second fields hold the
     * two text lines of an entry.
     */
    static ListViewWrapper.Row row(ListView list, int position) {
        return (ListViewWrapper.Row) list.getItemAtPosition(position);
    }

    @Test
    public void tokeListSwitchesToUnlockedOnesOnly() throws Exception {
        // Pairs of level and time in ms: ToKe 1 is at level 2 with 4500, ToKe 2 is locked (-1),
        // and ToKe 3 is open at level 0. All the rest default to locked.
        saveTrainer("Léa", 2, 2, 4500, -1, 0, 0, 0);
        openGame("Léa");
        click(game()._imgtoke);
        ListView list = game()._lsttoke.getObject();
        assertTrue(game()._lsttoke.getVisible());
        assertEquals(21, list.getCount());
        // Row n holds ToKe n, so the saved 4500 shows as 4.5 s, and the locked ToKe 2 has its name
        // hidden.
        assertEquals("#1 - PtitMotus", row(list, 1).first);
        assertEquals("Niveau  : 2 - Vitesse : 4.5 s", row(list, 1).second);
        assertEquals("#2 - ?????", row(list, 2).first);
        // Queued before the click, because that click opens the dialog.
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        list.performItemClick(null, 2, 2);
        assertEquals("ToKe non disponible", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Picking a locked ToKe leaves ToKe 1 selected.
        assertEquals(1, modulejouer._notoke);
        click(game()._btnchangertoke);
        // ToKe 3 is open, so it becomes current, its first question is loaded and the list closes.
        list.performItemClick(null, 3, 3);
        assertEquals(3, modulejouer._notoke);
        assertEquals("Mototo", game()._lblquestion.getText());
        assertEquals("ToKe 3", game()._listetotale.Get(0));
        assertFalse(game()._lsttoke.getVisible());
    }

    @Test
    public void levelListReplaysALowerLevel() throws Exception {
        // ToKe 1 is saved at level 3. Replaying level 1 from the list must not lower the saved
        // level, which the last assertion checks.
        saveTrainer("Léa", 2, 3, 0);
        openGame("Léa");
        chooseInNextList(1);
        click(game()._lblnomtoke);
        assertEquals(1, modulejouer._niveau);
        assertEquals("Niveau  1", game()._lblnomtoke.getText());
        assertEquals(3, modulejouer._toke[1].Niv);
    }

    @Test
    public void fontSizeButtonsStayWithin0And10() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        // From the default of 3, nine A+ clicks would reach 12, so the expected 10 shows the upper
        // clamp.
        for (int i = 0; i < 9; i++)
            button("A+").performClick();
        assertEquals("10", main._prefsmanager.GetString("TaillePolice"));
        assertEquals(22, main._tailletexte);
        assertEquals(88f, game()._lblquestion.getTextSize(), 0.01);
        // Twelve A- clicks from 10 would reach -2, so the expected 0 shows the lower clamp.
        for (int i = 0; i < 12; i++)
            button("A-").performClick();
        assertEquals("0", main._prefsmanager.GetString("TaillePolice"));
        assertEquals(10f, game()._lblquestion.getTextSize(), 0.01);
    }

    @Test
    public void tenseTokeIsAnsweredWithTenseButtons() throws Exception {
        // ToKes 2 to 5 are locked, while ToKe 6 is open at level 0, so row 6 can be picked.
        saveTrainer("Léa", 2, 0, 0, -1, 0, -1, 0, -1, 0, -1, 0, 0, 0);
        openGame("Léa");
        click(game()._imgtoke);
        game()._lsttoke.getObject().performItemClick(null, 6, 6);
        // For this ToKe the letter key A is hidden and the first tense button shows. The test
        // expects btntemps2 to stay hidden.
        assertFalse(game()._btna.getVisible());
        assertTrue(game()._btntemps1.getVisible());
        assertFalse(game()._btntemps2.getVisible());
        click(game()._btngo);
        // Clicks whichever of three tense buttons carries the expected answer, so the test passes
        // whatever tense the question asks for.
        for (anywheresoftware.b4a.objects.ButtonWrapper tense : new anywheresoftware.b4a.objects.ButtonWrapper[] {game()._btntemps1, game()._btntemps3, game()._btntemps6}) {
            if (tense.getText().equals(game()._textereponse))
                click(tense);
        }
        click(game()._btnaction);
        assertEquals(1, modulejouer._nbjuste);
    }

    @Test
    public void menuOpensPreferencesOrTheWelcomeScreen() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        // Fills a Robolectric menu through the activity's own onCreateOptionsMenu. The test
        // expects item 0 to open modulepreferences and item 1 to go back to main.
        RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
        game().onCreateOptionsMenu(menu);
        assertEquals("Preferences", menu.getItem(0).getTitle());
        ((org.robolectric.fakes.RoboMenuItem) menu.getItem(0)).click();
        assertEquals(modulepreferences.class.getName(), nextStarted().getComponent().getClassName());
        ((org.robolectric.fakes.RoboMenuItem) menu.getItem(1)).click();
        assertEquals(main.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Asks until the question comes (3 times in 9), and answers it with that button. */
    static void answerRatingQuestion(int button) throws Exception {
        // Each pass posts a click that fires only if a dialog newer than the one seen at the start
        // of the pass exists. A call that asks nothing therefore clicks nothing. The loop stops
        // once AppliNotee holds an answer, or after 100 passes.
        for (int i = 0; i < 100 && main._prefsmanager.GetString("AppliNotee").isEmpty(); i++) {
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (ShadowDialog.getLatestDialog() != before)
                    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            });
            modulejouer._demande_notation_appli();
            idle(10);
        }
    }

    @Test
    public void ratingQuestionPastATotalLevelOf8() throws Exception {
        // ToKe 1 at level 9 puts the total level past 8, which lets the question come.
        saveTrainer("Léa", 2, 9, 0);
        openGame("Léa");
        answerRatingQuestion(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Jamais", main._prefsmanager.GetString("AppliNotee"));
        // Clearing the stored answer lets the question be asked again.
        main._prefsmanager.SetString("AppliNotee", "");
        answerRatingQuestion(DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", main._prefsmanager.GetString("AppliNotee"));
        assertEquals("market://details?id=b4a.tokemots", nextStarted().getDataString());
    }
}
