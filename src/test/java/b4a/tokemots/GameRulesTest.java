/*
 * Calls modulejouer's rule methods directly on a game opened for a saved trainer, setting its
 * static fields by hand to reach each case. The cases are score and averages, the end of a series,
 * unlocking ToKes, reading the two save formats, ranking against a downloaded score file, accent
 * handling, and the bounds of question draws. levels writes ToKe levels and average times in
 * pairs, so one call describes all 50 ToKes.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.PrintWriter;

public class GameRulesTest extends GameTest {
    static void levels(int... levelsAndTimes) {
        for (int i = 1; i <= 50; i++) {
            // Argument pair i goes to ToKe i: element 2i-2 is the level and 2i-1 the average time;
            // ToKes past the arguments become locked (-1) with time 0, so levels() locks all 50.
            modulejouer._toke[i].Niv = 2 * i - 2 < levelsAndTimes.length ? levelsAndTimes[2 * i - 2] : -1;
            modulejouer._toke[i].Temps_Moyen = 2 * i - 1 < levelsAndTimes.length ? levelsAndTimes[2 * i - 1] : 0;
        }
    }

    @Test
    public void totalsScoreAndAverages() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        // level 3 in 6000 ms: 8000 / (50 - 4 + 6) = 154 points; level 0 scores nothing; a locked
        // ToKe's time still counts in the speed
        levels(3, 6000, 0, 0, -1, 4000);
        modulejouer._calculs_globaux();
        assertEquals(154, modulejouer._score);
        assertEquals(3, modulejouer._niveautotal);
        assertEquals(1, modulejouer._niveaumoyen);
        assertEquals(5000, modulejouer._vitesse_totale);
        // A non-empty _appnotee raises the score for the same levels from 154 to 169.
        game()._appnotee = "OK";
        modulejouer._calculs_globaux();
        assertEquals(169, modulejouer._score);
        // With every ToKe locked, both averages come out 0 instead of failing.
        levels();
        modulejouer._calculs_globaux();
        assertEquals(0, modulejouer._niveaumoyen);
        assertEquals(0, modulejouer._vitesse_totale);
    }

    @Test
    public void endOfSeriesPassFailAndRunningAverageTime() throws Exception {
        saveTrainer("Léa", 2, 2, 6000);
        openGame("Léa");
        modulejouer._niveau = 2;
        modulejouer._nbjuste = 5;
        modulejouer._nbfaux = 1;
        modulejouer._tempsmoyen = 4500;
        // Level 2 with five right and one wrong passes: ToKe 1 goes from 2 to 3 and its time
        // becomes (6000 × 2 + 4500) / 3 = 5500, the old average weighted twice.
        modulejouer._teste_fin_serie();
        assertEquals(3, modulejouer._toke[1].Niv);
        assertEquals((6000 * 2 + 4500) / 3, modulejouer._toke[1].Temps_Moyen);
        assertEquals("Niveau Réussi !", game()._lbltitremessage.getText());
        // a lower level replayed faster: the level stays, the time is averaged in
        modulejouer._niveau = 1;
        modulejouer._nbjuste = 5;
        modulejouer._tempsmoyen = 3000;
        // A level below the current one (1 < 3) keeps the level at 3 and averages the time: (5500
        // × 2 + 3000) / 3 = 4666 in integer division.
        modulejouer._teste_fin_serie();
        assertEquals(3, modulejouer._toke[1].Niv);
        assertEquals("Rapide !", game()._lbltitremessage.getText());
        assertEquals((5500 * 2 + 3000) / 3, modulejouer._toke[1].Temps_Moyen);
        // two faults: nothing changes
        modulejouer._niveau = 3;
        modulejouer._nbjuste = 5;
        modulejouer._nbfaux = 2;
        // With two faults the level stays 3 and the time is not touched.
        modulejouer._teste_fin_serie();
        assertEquals(3, modulejouer._toke[1].Niv);
        assertEquals("Niveau manqué...", game()._lbltitremessage.getText());
        // a time from an old save (-1000) is replaced by the series' one
        modulejouer._toke[1].Temps_Moyen = -1000;
        modulejouer._niveau = 3;
        modulejouer._nbjuste = 5;
        modulejouer._nbfaux = 0;
        modulejouer._tempsmoyen = 7000;
        modulejouer._teste_fin_serie();
        assertEquals(4, modulejouer._toke[1].Niv);
        // The -1000 marker is not weighted in; the series' 7000 replaces it, and the level still
        // rises from 3 to 4.
        assertEquals(7000, modulejouer._toke[1].Temps_Moyen);
    }

    @Test
    public void newTokesUnlock() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        // the evolution of an odd ToKe, once its level reaches difficulty + 2 + 1..4
        levels(8, 0);
        modulejouer._notoke = 1;
        modulejouer._niveau = 8;
        modulejouer._decide_nouveau_toke();
        // ToKe 2 goes from locked (-1) to level 0 and becomes the current ToKe.
        assertEquals(0, modulejouer._toke[2].Niv);
        assertEquals(2, modulejouer._notoke);
        // a total of 3: the first locked odd ToKe
        levels(1, 0, 2, 0);
        modulejouer._notoke = 2;
        modulejouer._decide_nouveau_toke();
        assertEquals(0, modulejouer._toke[3].Niv);
        assertEquals(3, modulejouer._notoke);
        assertEquals("Nouveau ToKe !!!", game()._lbltitremessage.getText());
        // a total of 2 or 4 unlocks nothing
        levels(2, 0, 2, 0);
        modulejouer._decide_nouveau_toke();
        // ToKe 3 stays locked and the message only encourages.
        assertEquals(-1, modulejouer._toke[3].Niv);
        assertEquals("Continue de progresser...", game()._lbltitremessage.getText());
    }

    @Test
    public void readsVersion12AndOlderSaves() throws Exception {
        // A Version 12 save: difficulty 4, ToKe 1 at level 5 with 3200 ms, ToKe 2 locked, ToKe 3
        // at level 2.
        saveTrainer("Léa", 4, 5, 3200, -1, 0, 2, 0);
        openGame("Léa");
        assertEquals("123", modulejouer._iddresseur);
        assertEquals(4, modulejouer._difficulte);
        assertEquals(5, modulejouer._toke[1].Niv);
        assertEquals(3200, modulejouer._toke[1].Temps_Moyen);
        assertEquals(-1, modulejouer._toke[2].Niv);
        // The older format has no header, name or id: the difficulty comes first, then one level
        // per ToKe and no times.
        try (PrintWriter old = new PrintWriter(internal("Léa.tkm"), "UTF-8")) {
            old.print("3\n");
            for (int i = 1; i <= 50; i++)
                old.print((i == 1 ? 6 : -1) + "\n");
        }
        modulejouer._lire_dresseur();
        assertEquals(3, modulejouer._difficulte);
        assertEquals(6, modulejouer._toke[1].Niv);
        // Times missing from an old save are read as -1000, the value teste_fin_serie replaces
        // with a series' time.
        assertEquals(-1000, modulejouer._toke[1].Temps_Moyen);
        assertEquals(-1, modulejouer._toke[50].Niv);
        // _iddresseur no longer holds the id of the Version 12 save read before.
        assertFalse(modulejouer._iddresseur.equals("123"));
    }

    @Test
    public void rankAmongTheDownloadedScores() throws Exception {
        saveTrainer("Léa", 2, 0, 0);
        openGame("Léa");
        modulejouer._calcule_classement();
        // While 2.sco does not exist, the rank is -1 and the trophy label stays empty.
        assertEquals(-1, modulejouer._classement);
        assertEquals("", game()._lbltrophee.getText());
        // Four downloaded scores, best first, each after " - Score : ".
        java.nio.file.Files.write(internal("2.sco").toPath(), ("A - Score : 900\nB - Score : 500\nC - Score : 300\nD - Score : 100\n").getBytes("UTF-8"));
        modulejouer._score = 400;
        // 400 is below 900 and 500 but above 300, so the rank is third.
        modulejouer._calcule_classement();
        assertEquals("Tu es\n3°", game()._lbltrophee.getText());
        modulejouer._score = 1000;
        modulejouer._calcule_classement();
        assertEquals("Tu es\n1°", game()._lbltrophee.getText());
        // last place: one more than the lines, not shown
        modulejouer._score = 50;
        modulejouer._calcule_classement();
        // 50 is below all four lines, so the rank is 5.
        assertEquals(5, modulejouer._classement);
        assertEquals("", game()._lbltrophee.getText());
    }

    @Test
    public void accentsOfAnswers() throws Exception {
        // The capital É is lowered before the call; the next call shows that a plain capital comes
        // out lower case and ç becomes c.
        assertEquals("eleve a la foret", modulejouer._suppraccents("Élève à la forêt".toLowerCase()));
        assertEquals("garcon", modulejouer._suppraccents("Garçon"));
        // Accented letters, the apostrophe and the hyphen all count; a plain word does not.
        assertTrue(modulejouer._teste_accents("île"));
        assertTrue(modulejouer._teste_accents("l'eau"));
        assertTrue(modulejouer._teste_accents("tohu-bohu"));
        assertFalse(modulejouer._teste_accents("maison"));
    }

    /** Every draw, at any difficulty and level, reads lines inside the ToKe's list. */
    @Test
    public void drawsStayInsideEveryList() throws Exception {
        saveTrainer("Léa", 1, 0, 0);
        openGame("Léa");
        // Every combination of ToKes 1 to 20, difficulties 1 to 5 and levels 0, 2 and 30 is drawn
        // twelve times.
        for (int toke = 1; toke <= 20; toke++) {
            for (int difficulte = 1; difficulte <= 5; difficulte++) {
                for (int niveau : new int[] {0, 2, 30}) {
                    modulejouer._notoke = toke;
                    modulejouer._difficulte = difficulte;
                    modulejouer._change_toke(niveau);
                    for (int draw = 0; draw < 12; draw++) {
                        modulejouer._genere_question();
                        assertFalse(game()._textereponse.isEmpty());
                        // The answer must be found in the list past index 0; ToKes 5, 6 and 7 are
                        // exempt from this check.
                        assertTrue(game()._listetotale.getObject().indexOf(game()._textereponse) > 0
                                || toke == 6 || toke == 5 || toke == 7);
                    }
                }
            }
        }
        // lists that end where the window of level 0 at difficulty 1 ends: 10 words for ToKe 1,
        // 9 entries of three lines for ToKe 5
        for (int toke : new int[] {1, 5}) {
            modulejouer._notoke = toke;
            modulejouer._difficulte = 1;
            modulejouer._change_toke(0);
            // The list is replaced with exactly as many lines as the window spans, so a draw past
            // its end fails with an exception during the 100 draws.
            game()._listetotale.Clear();
            // 10 single lines for ToKe 1, and 27 lines (9 entries of three) for ToKe 5.
            for (int line = 0; line < (toke == 1 ? 10 : 27); line++)
                game()._listetotale.Add("mot" + line);
            for (int draw = 0; draw < 100; draw++)
                modulejouer._genere_question();
        }
    }
}
