/*
 * Tests the welcome screen, main. They cover the defaults written on first start, the rules text,
 * the mail and store buttons, the question about a missing speech engine, the guard on Jouer and
 * Scores, the cleanup of the games log and the window in which the rate button appears. Each test
 * starts the app with startApp, then clicks main.mostCurrent's views or calls subs such as
 * _autoriser_bouton_jouer directly. It then checks main._prefsmanager, the started intents, the
 * toasts and the dialogs.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.util.List;

public class MainTest extends AppTest {
    @Test
    public void firstStartShowsWelcomeWritesDefaultsAndPlaysMusic() throws Exception {
        startApp();
        assertEquals("Les mots 'sympa'\ndes 7-13 ans !", main.mostCurrent._lbltitre2.getText());
        assertEquals("Jouer !", main.mostCurrent._btnjouer.getText());
        assertFalse(main.mostCurrent._lblexplications.getVisible());
        assertEquals("3", main._prefsmanager.GetString("TaillePolice"));
        assertEquals("3", main._prefsmanager.GetString("VolumeMusique"));
        assertTrue(main._prefsmanager.GetBoolean("JouerMusique"));
        assertTrue(main._prefsmanager.GetBoolean("ScoresInternet"));
        assertTrue(main._mp1.getObject().isPlaying());
        // Entry 2 of the games log is expected to mark the main menu, which is checked on its
        // first 21 characters.
        assertEquals(" -> MENU PRINCIPAL - ", ((String) main._listeparties.Get(2)).substring(0, 21));
    }

    @Test
    public void rulesThenParentsAdviceThenTitleAgain() throws Exception {
        startApp();
        main.mostCurrent._btnregles.getObject().performClick();
        assertTrue(main.mostCurrent._lblexplications.getVisible());
        assertFalse(main.mostCurrent._lbltitre2.getVisible());
        assertTrue(main.mostCurrent._lblexplications.getText().startsWith("Tu vas pouvoir entrainer des ToKés !"));
        // Showing the rules is expected to have written the games log to internal storage.
        assertTrue(internal("listeparties.lst").exists());
        // Each click on the text moves on one step: from the rules to the parents' advice, then
        // back to the title.
        main.mostCurrent._lblexplications.getObject().performClick();
        assertTrue(main.mostCurrent._lblexplications.getText().startsWith("CONSEILS AUX PARENTS"));
        main.mostCurrent._lblexplications.getObject().performClick();
        assertFalse(main.mostCurrent._lblexplications.getVisible());
        assertTrue(main.mostCurrent._lbltitre2.getVisible());
    }

    @Test
    public void contactTheAuthorOnlyOnYes() throws Exception {
        startApp();
        // A No answer must start nothing, and only Yes gives a send intent with the author's
        // address.
        answerNextDialog(DialogInterface.BUTTON_NEGATIVE);
        main.mostCurrent._btnauteur.getObject().performClick();
        assertNull(nextStarted());
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        main.mostCurrent._btnauteur.getObject().performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("author@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void rateButtonOpensTheStore() throws Exception {
        startApp();
        main.mostCurrent._btnnoterappli.getObject().performClick();
        assertEquals("market://details?id=b4a.tokemots", nextStarted().getDataString());
    }

    @Test
    public void speechEngineMissingAsksUntilNeverIsChosen() throws Exception {
        startApp();
        // Takes the engine's init listener from its shadow and calls it by hand to act out a
        // failure or success.
        TextToSpeech.OnInitListener ready = Shadows.shadowOf(main._tts0.getObject()).getOnInitListener();
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        // A failure answered with the positive button opens the system settings.
        ready.onInit(TextToSpeech.ERROR);
        assertEquals("android.settings.SETTINGS", nextStarted().getAction());
        answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
        // On success with the neutral answer, nothing is stored.
        ready.onInit(TextToSpeech.SUCCESS);
        assertEquals("", main._prefsmanager.GetString("MsgSynthese"));
        answerNextDialog(DialogInterface.BUTTON_NEGATIVE);
        // A failure answered with the negative button stores "Jamais". After that, a further
        // failure must open no dialog, which ShadowDialog.reset lets the test see.
        ready.onInit(TextToSpeech.ERROR);
        assertEquals("Jamais", main._prefsmanager.GetString("MsgSynthese"));
        ShadowDialog.reset();
        ready.onInit(TextToSpeech.ERROR);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void playAndScoresNeedATrainer() throws Exception {
        startApp();
        main.mostCurrent._btnjouer.getObject().performClick();
        // With no trainer name stored, Jouer gives this toast and Scores a second one, and neither
        // starts an activity.
        assertEquals("Qui es-tu ?\nClique d'abord sur 'Qui suis-je ?'", ShadowToast.getTextOfLatestToast());
        main.mostCurrent._btnscores.getObject().performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(nextStarted());
        main._prefsmanager.SetString("NomDresseur", "Léa");
        // The button state is refreshed by hand after storing a name.
        main._autoriser_bouton_jouer();
        main.mostCurrent._btnjouer.getObject().performClick();
        assertEquals(modulejouer.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logPast100EntriesDropsUnmarkedOnesBeforeTheLast60() throws Exception {
        try (PrintWriter log = new PrintWriter(internal("listeparties.lst"), "UTF-8")) {
            // The log starts with a number line, then has 119 entries in which every tenth one is
            // marked " # partie".
            log.println("4242");
            for (int i = 1; i < 120; i++)
                log.println(i % 10 == 0 ? " # partie " + i : "entrée " + i);
        }
        startApp();
        List<Object> kept = main._listeparties.getObject();
        assertEquals("4242", kept.get(0));
        // of the entries before the last 60, only the 6 marked ones stay; then the cleanup mark and the resume entry
        assertEquals(1 + 6 + 59 + 2, kept.size());
        // Indexes 1 to 6 hold marks 10 to 60, 7 to 65 hold entries 61 to 119, and 66 holds the
        // cleanup mark.
        assertEquals(" # partie 10", kept.get(1));
        assertEquals(" # partie 60", kept.get(6));
        assertEquals("entrée 61", kept.get(7));
        assertEquals("nettoyage...", kept.get(66));
    }

    @Test
    public void rateButtonOnlyBetweenThe21stAnd99thVisit() throws Exception {
        startApp();
        // Each call counts one more visit, as 19 becoming 20 shows, and at 20 the button stays
        // hidden.
        main._prefsmanager.SetString("noDemandesNoterAppli", "19");
        main._autoriser_bouton_jouer();
        assertEquals("20", main._prefsmanager.GetString("noDemandesNoterAppli"));
        assertFalse(main.mostCurrent._btnnoterappli.getVisible());
        boolean shown = false;
        // The button need not show on every visit in the window, so only one showing is required
        // over visits 21 to 60.
        for (int i = 0; i < 40; i++) {
            main._autoriser_bouton_jouer();
            shown |= main.mostCurrent._btnnoterappli.getVisible();
        }
        assertTrue(shown);
        // From visit 100 to 119 it never shows, while the rules button stays visible.
        main._prefsmanager.SetString("noDemandesNoterAppli", "99");
        for (int i = 0; i < 20; i++) {
            main._autoriser_bouton_jouer();
            assertFalse(main.mostCurrent._btnnoterappli.getVisible());
            assertTrue(main.mostCurrent._btnregles.getVisible());
        }
        // A count that is not a number starts again at 1.
        main._prefsmanager.SetString("noDemandesNoterAppli", "abc");
        main._autoriser_bouton_jouer();
        assertEquals("1", main._prefsmanager.GetString("noDemandesNoterAppli"));
    }

    @Test
    public void unreadableFontSizeFallsBackTo3() throws Exception {
        // Preferences written before start-up: a font size that is not a number, and music turned
        // off.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("TaillePolice", "grand").putString("VolumeMusique", "3").putBoolean("JouerMusique", false).commit();
        startApp();
        // The size falls back to 3, which gives a text size of 8, and the music does not play.
        assertEquals(8, main._tailletexte);
        assertEquals("3", main._prefsmanager.GetString("TaillePolice"));
        assertFalse(main._mp1.getObject().isPlaying());
    }
}
