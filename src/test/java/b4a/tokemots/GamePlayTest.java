/*
 * Plays whole questions and series on the game screen as a user would. Each test writes a trainer
 * save, opens the game for it, then clicks the on-screen keyboard and action buttons, idling the
 * main looper so the chrono and timed steps run. The checks read the screen's views through game()
 * and modulejouer's static counters, and after a finished series they read the save, score and
 * detail files in internal storage.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GamePlayTest extends GameTest {
    @Test
    public void goShowsAQuestionTheKeyboardAndTheChrono() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        // Before Go the question label shows the ToKe's name and the keyboard stays hidden.
        assertEquals("PtitMotus", game()._lblquestion.getText());
        assertTrue(game()._lblcommentaires.getText().startsWith("Ce ToKé connaît plein de mots !"));
        assertEquals("Go !", game()._btnaction.getText());
        assertFalse(game()._pnlkeyboard.getVisible());
        click(game()._btngo);
        assertEquals("Ecris '" + game()._textereponse + "'", game()._lblquestion.getText());
        assertTrue(game()._pnlkeyboard.getVisible());
        assertEquals("O K", game()._btnaction.getText());
        // After two seconds of looper time the chrono label reads whole elapsed seconds.
        idle(2000);
        assertEquals("2 s", game()._lblchrono.getText());
    }

    @Test
    public void rightAnswerTypedWithCapitalAccentAndErase() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        click(game()._btngo);
        String word = game()._textereponse;
        // Typing an accented key and then erasing it shows that the result label clears
        // completely.
        type("é");
        assertEquals("é", game()._lblresultat.getText());
        click(game()._btnefface);
        assertEquals("", game()._lblresultat.getText());
        // the first plain letter as a capital (there is no capital key for accented letters)
        int first = 0;
        while (word.charAt(first) < 'a' || word.charAt(first) > 'z')
            first++;
        type(word.substring(0, first) + Character.toUpperCase(word.charAt(first)) + word.substring(first + 1));
        assertTrue(game()._btna.getVisible());
        click(game()._btnaction);
        assertEquals(word, game()._lblresultat.getText());
        // The first line of the score label counts right and wrong answers.
        assertEquals(" Juste : 1 - Faux : 0", game()._lblscore.getText().split("\n")[0]);
        assertEquals("Encore !", game()._btnaction.getText());
    }

    @Test
    public void wrongAnswerGetsASecondTryThenTheRightAnswer() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        click(game()._btngo);
        // An empty answer only raises a toast; it is not counted as a fault.
        click(game()._btnaction);
        assertEquals("Attention : réponse vide !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, modulejouer._nbfaux);
        idle(1000);
        answerWrong();
        // The first wrong answer echoes the typed text after the FAUX header and keeps O K for a
        // second try.
        assertTrue(comment().startsWith(" ## FAUX ! ##\nzz"));
        assertEquals("O K", game()._btnaction.getText());
        idle(1000);
        answerWrong();
        // the time of the question counts once, from its start to the last answer
        assertEquals(anywheresoftware.b4a.keywords.DateTime.getNow() - 200 - modulejouer._t, modulejouer._tempstotal);
        assertEquals(" ## FAUX ! ##\nLa bonne réponse était : \n" + game()._textereponse, comment());
        assertEquals("Encore !", game()._btnaction.getText());
        // Both tries count as faults, and the right answer is then shown.
        assertEquals(2, modulejouer._nbfaux);
    }

    @Test
    public void aSeriesAllRightRaisesTheLevelAndSaves() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        click(game()._btngo);
        // A series is five questions; next moves on from the second question onward.
        for (int question = 1; question <= 5; question++) {
            if (question > 1)
                next();
            answerRight();
        }
        assertTrue(game()._pnlmessage.getVisible());
        assertEquals("Niveau Réussi !", game()._lbltitremessage.getText());
        // Five right answers at level 0 raise ToKe 1 to level 1.
        assertEquals("-> Niveau  1", game()._lbltokemessage.getText());
        click(game()._btnok);
        // total level 1: the first locked odd ToKe is unlocked and chosen
        assertEquals("Nouveau ToKe !!!", game()._lbltitremessage.getText());
        assertEquals(3, modulejouer._notoke);
        java.util.List<String> save = java.nio.file.Files.readAllLines(internal("Léa.tkm").toPath());
        // Index 4 of the save is ToKe 1's level, now 1; index 8, ToKe 3's level, is 0 now that it
        // is unlocked.
        assertEquals("1", save.get(4));
        assertEquals("0", save.get(8));
        // The score and detail files are named after the trainer and the id 123.
        String score = new String(java.nio.file.Files.readAllBytes(internal("Léa-123.sco").toPath()), "UTF-8");
        assertTrue(score, score.matches("Léa - Niveau : 1 - Vitesse : [0-9.]+ s - Score : [0-9]+"));
        assertTrue(internal("Léa-123.det").exists());
    }

    @Test
    public void aSeriesWithTwoFaultsIsMissed() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        click(game()._btngo);
        // Two wrong answers use up the first question's tries, so the series ends with two faults.
        answerWrong();
        answerWrong();
        for (int question = 2; question <= 5; question++) {
            next();
            answerRight();
        }
        assertEquals("Niveau manqué...", game()._lbltitremessage.getText());
        // A missed level paints the message panel red at alpha 230.
        assertEquals(android.graphics.Color.argb(230, 255, 70, 70),
                ((android.graphics.drawable.ColorDrawable) game()._pnlmessage.getObject().getBackground()).getColor());
        // The level stays 0, both in memory and at index 4 of the save.
        assertEquals(0, modulejouer._toke[1].Niv);
        assertEquals("0", java.nio.file.Files.readAllLines(internal("Léa.tkm").toPath()).get(4));
    }

    @Test
    public void tooFarAboveTheAverageTheTimeIsLimited() throws Exception {
        // ToKe 1 is at level 12 with a 3000 ms average while the other ToKes are at 0 or locked;
        // with these values _limitetemps comes out at 9.
        saveTrainer("Léa", 2, 12, 3000, -1, 0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0);
        openGame("Léa");
        assertEquals(9, modulejouer._limitetemps);
        click(game()._btngo);
        idle(6000);
        // Six seconds in, the question is still open.
        assertEquals("O K", game()._btnaction.getText());
        idle(2000);
        // Two seconds later the time limit has ended the question, and it counts as a fault.
        assertTrue(comment().startsWith(" ## Trop Tard ! ##"));
        assertEquals(1, modulejouer._nbfaux);
    }
}
