/*
 * Tests the scores screen, modulescores, and the score exchange during a game. Where a server is
 * needed, startServer has scores.ServeurScores serve a temp folder on port 21, holding 2.sco, the
 * ranking for difficulty 2. openScores writes a trainer and its own score file, picks that trainer
 * and opens the scores screen. Downloads and uploads finish later than the clicks that start them,
 * so waitFor polls for them. stopServer runs after every test so the fixed port is released.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;

import anywheresoftware.b4a.objects.ListViewWrapper;

import org.apache.ftpserver.FtpServer;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The scores, with the stand-in scores server started over a folder of the test's. */
public class ScoresTest extends GameTest {
    /**
     * Five lines, of which the screen is expected to keep three. The line with no score fields and
     * Zoé's line with a score that is not a number are dropped.
     */
    static final String RANKING = "Tom - Niveau : 9 - Vitesse : 4.2 s - Score : 1500\n"
            + "pas une ligne de score\n"
            + "Léa - Niveau : 4 - Vitesse : 5.5 s - Score : 194\n"
            + "Zoé - Niveau : 2 - Vitesse : 8 s - Score : abc\n"
            + "Max - Niveau : 1 - Vitesse : 9 s - Score : 80\n";
    /**
     * Set only by startServer. Tests that never call it leave server null.
     */
    File folder;
    FtpServer server;

    void startServer(String ranking) throws Exception {
        folder = Files.createTempDirectory("scores").toFile();
        Files.write(new File(folder, "2.sco").toPath(), ranking.getBytes(StandardCharsets.UTF_8));
        // The ranking file sits at the folder root, and the game test later expects uploads inside
        // it.
        server = scores.ServeurScores.start(folder, 21);
    }

    @After
    public void stopServer() {
        // Skipped when the test ran without a server.
        if (server != null)
            server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of idle(10) plus 25 ms of sleep, about 5 s of sleeping, then
        // asserts. A timeout therefore fails with the condition still false.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static String row(ListView list, int position) {
        ListViewWrapper.Row row = (ListViewWrapper.Row) list.getItemAtPosition(position);
        // Joins the two lines with " | ", so one string compares a whole entry.
        return row.first + " | " + row.second;
    }

    ActivityController<modulescores> openScores(int difficulty) throws Exception {
        // ToKe 1 is at level 4 with 5500 ms. The own score file is named after the trainer and the
        // id 123 that saveTrainer writes.
        saveTrainer("Léa", difficulty, 4, 5500);
        Files.write(internal("Léa-123.sco").toPath(), "Léa - Niveau : 4 - Vitesse : 5.5 s - Score : 194".getBytes(StandardCharsets.UTF_8));
        app = startApp();
        main.mostCurrent._btnchoixdresseur.getObject().performClick();
        follow(app, modulenomdresseur.class);
        // Row 1 is the first trainer row, here the only trainer.
        modulenomdresseur.mostCurrent._lstchoixdresseur.getObject().performItemClick(null, 1, 1);
        back(app);
        main.mostCurrent._btnscores.getObject().performClick();
        return follow(app, modulescores.class);
    }

    @Test
    public void scoresScreenShowsTheDownloadedRanking() throws Exception {
        startServer(RANKING);
        openScores(2);
        modulescores screen = modulescores.mostCurrent;
        assertEquals("Léa : 194 points\n Niveau : 4 - Vitesse : 5.5 s", screen._lblscore.getText());
        // Difficulty 2 is shown as the 'Apprentissage' ranking.
        assertEquals("Classement du mois \n'Apprentissage' (8-9 ans)", screen._lbltitrescores.getText());
        ListView ranking = screen._lstscores.getObject();
        // Three of the five lines, in score order, with Léa's own line marked by "-->".
        waitFor(() -> ranking.getCount() == 3);
        assertEquals("Tom : 1500 points |  Niveau : 9 - Vitesse : 4.2 s", row(ranking, 0));
        assertEquals("-->Léa : 194 points |  Niveau : 4 - Vitesse : 5.5 s", row(ranking, 1));
        assertEquals("Max : 80 points |  Niveau : 1 - Vitesse : 9 s", row(ranking, 2));
        // A successful download shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutTheServerTheOldListShowsWithAWarning() throws Exception {
        // No server here, so the download fails.
        ActivityController<modulescores> scores = openScores(2);
        ListView ranking = modulescores.mostCurrent._lstscores.getObject();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Scores non trouvés | La connexion à internet est-elle active ?", row(ranking, 0));
        assertEquals("Scores non mis à jour.\nConnexion internet impossible...", ShadowToast.getTextOfLatestToast());
        // Puts a ranking into internal storage. The reopened screen must list its three valid
        // lines even though the download fails again, with a second toast.
        Files.write(internal("2.sco").toPath(), RANKING.getBytes(StandardCharsets.UTF_8));
        // The screen is paused before going back, as it would be when a player leaves it.
        scores.pause();
        back(app);
        main.mostCurrent._btnscores.getObject().performClick();
        follow(app, modulescores.class);
        ListView again = modulescores.mostCurrent._lstscores.getObject();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(3, again.getCount());
    }

    @Test
    public void awardsTitleAndOk() throws Exception {
        openScores(2);
        modulescores screen = modulescores.mostCurrent;
        // Léa: 1 ToKe trained, total level 4, 5.5 s at difficulty 2
        ListView awards = screen._lstrecompenses.getObject();
        // Titles in parentheses are not earned yet. In speedAwardsDependOnTheDifficulty, 5.5 s
        // earns Vif but leaves Rapide in parentheses.
        assertEquals("(Médaille en Chocolat)", ((ListViewWrapper.Row) awards.getItemAtPosition(3)).first);
        assertEquals("Novice", ((ListViewWrapper.Row) awards.getItemAtPosition(10)).first);
        assertEquals("(Débutant)", ((ListViewWrapper.Row) awards.getItemAtPosition(11)).first);
        assertEquals("Flash", ((ListViewWrapper.Row) awards.getItemAtPosition(22)).first);
        click(screenButton("Trophées"));
        assertTrue(screen._lstrecompenses.getVisible());
        assertFalse(screen._lstscores.getVisible());
        // The medal image switches back from the awards to the ranking.
        click(screen._imgmedaille);
        assertFalse(screen._lstrecompenses.getVisible());
        assertTrue(screen._lstscores.getVisible());
        // The title toggles a web view with the online ranking, and its text returns afterwards.
        click(screen._lbltitrescores);
        assertTrue(screen._webview.getVisible());
        assertEquals("http://www.scores.example/logiciels/education/Toke-Android2/affiche_scores.php",
                shadowOf(screen._webview.getObject()).getLastLoadedUrl());
        click(screen._lbltitrescores);
        assertFalse(screen._webview.getVisible());
        assertEquals("Classement du mois \n'Apprentissage' (8-9 ans)", screen._lbltitrescores.getText());
        // OK leads back to main.
        click(screenButton("OK"));
        assertEquals(main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void speedAwardsDependOnTheDifficulty() throws Exception {
        // The same 5.5 s checked against the difficulty 4 limits, where the title reads 'Collège'.
        openScores(4);
        // 5.5 s is under 8, 7 and 6 s but not 5 s at difficulty 4
        ListView awards = modulescores.mostCurrent._lstrecompenses.getObject();
        assertEquals("Vif", ((ListViewWrapper.Row) awards.getItemAtPosition(20)).first);
        assertEquals("(Rapide)", ((ListViewWrapper.Row) awards.getItemAtPosition(21)).first);
        assertEquals("Classement du mois \n'Collège' (12-13 ans)", modulescores.mostCurrent._lbltitrescores.getText());
    }

    /**
     * Looks only at direct children and keeps the last Button with that text. If there is none,
     * the wrapper comes back with no view set.
     */
    static anywheresoftware.b4a.objects.ViewWrapper<android.view.View> screenButton(String text) {
        android.view.ViewGroup screen = modulescores.mostCurrent.layout;
        anywheresoftware.b4a.objects.ViewWrapper<android.view.View> button = new anywheresoftware.b4a.objects.ViewWrapper<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof android.widget.Button && ((android.widget.Button) screen.getChildAt(i)).getText().toString().equals(text))
                button.setObject(screen.getChildAt(i));
        }
        return button;
    }

    @Test
    public void scoresNeedThePreference() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        app = startApp();
        // With online scores turned off, Scores asks first, and a positive answer must still start
        // nothing.
        main._prefsmanager.SetBoolean("ScoresInternet", false);
        main._prefsmanager.SetString("NomDresseur", "Léa");
        main._autoriser_bouton_jouer();
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        main.mostCurrent._btnscores.getObject().performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Pour comparer ton score"));
        assertEquals(null, nextStarted());
    }

    @Test
    public void gameDownloadsTheRankingAndUploadsTheScores() throws Exception {
        // Léa is not in this ranking. Her second place means her new score falls between Tom's
        // 1500 and Zoé's 120.
        startServer("Tom - Niveau : 9 - Vitesse : 4.2 s - Score : 1500\nZoé - Niveau : 2 - Vitesse : 8 s - Score : 120\n"
                + "Max - Niveau : 1 - Vitesse : 9 s - Score : 80\n");
        saveTrainer("Léa", 2, 4, 5500);
        openGame("Léa");
        // Waits for the ranking downloaded when the game opens, before the series starts.
        waitFor(() -> internal("2.sco").exists());
        click(game()._btngo);
        // Five right answers in a row, with next moving on before every question but the first.
        for (int question = 1; question <= 5; question++) {
            if (question > 1)
                next();
            answerRight();
        }
        // the ranking downloaded on resume gives the place at the end of the series
        assertEquals("Tu es\n2°", game()._lbltrophee.getText());
        // Three uploads are expected: the score under the difficulty folder, a .det file, and the
        // log named after its first line.
        waitFor(() -> new File(folder, "2/Léa-123.sco").exists() && new File(folder, "Léa-123.det").exists()
                && new File(folder, main._listeparties.Get(0) + ".lst").exists());
        // Five right answers raise ToKe 1 from level 4 to 5.
        assertTrue(new String(Files.readAllBytes(new File(folder, "2/Léa-123.sco").toPath()), StandardCharsets.UTF_8).startsWith("Léa - Niveau : 5"));
    }
}
