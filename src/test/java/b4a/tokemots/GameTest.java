/*
 * Shared base for the game tests. saveTrainer writes a trainer file into internal storage.
 * openGame walks main, modulenomdresseur, main and modulejouer as a player would, keeping the main
 * controller in app. The other helpers find and press the game's views and its on-screen keys.
 * click runs idle(200) after each press, while key and type press without it, so after typing, the
 * next click is what lets the effects run.
 */
package b4a.tokemots;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.android.controller.ActivityController;

import java.io.PrintWriter;

/** Opens the game as a player would, and plays it with its own keys. */
public abstract class GameTest extends AppTest {
    /**
     * Controller of the main activity. openGame and ScoresTest set it, and it is handed to follow
     * and back.
     */
    ActivityController<main> app;

    /** A "Version 12" save: id 123, then level and average time of ToKes 1 to 50 (-1: locked). */
    static void saveTrainer(String name, int difficulty, int... levelsAndTimes) throws Exception {
        // The file is named after the trainer and written as UTF-8, so a name such as Léa is
        // stored intact.
        try (PrintWriter save = new PrintWriter(internal(name + ".tkm"), "UTF-8")) {
            save.print("Version 12\n" + name + "\n123\n" + difficulty + "\n");
            // Always writes 100 values, 50 pairs of level and time. Values past the 100th are
            // ignored, and missing ones default to level -1 and time 0. For example, passing 2,
            // 4500 leaves ToKes 2 to 50 locked.
            for (int i = 0; i < 100; i++)
                save.print((i < levelsAndTimes.length ? levelsAndTimes[i] : i % 2 == 0 ? -1 : 0) + "\n");
        }
    }

    /** Picks the trainer on its screen, then "Jouer !". */
    ActivityController<modulejouer> openGame(String name) {
        app = startApp();
        main.mostCurrent._btnchoixdresseur.getObject().performClick();
        follow(app, modulenomdresseur.class);
        ListView trainers = modulenomdresseur.mostCurrent._lstchoixdresseur.getObject();
        // Skips row 0 and clicks every row whose first line equals the name.
        for (int row = 1; row < trainers.getCount(); row++) {
            if (name.equals(((anywheresoftware.b4a.objects.ListViewWrapper.Row) trainers.getItemAtPosition(row)).first))
                trainers.performItemClick(null, row, row);
        }
        // Back on main, the Jouer button can now be pressed for the chosen trainer.
        back(app);
        main.mostCurrent._btnjouer.getObject().performClick();
        return follow(app, modulejouer.class);
    }

    static modulejouer game() {
        return modulejouer.mostCurrent;
    }

    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        view.getObject().performClick();
        idle(200);
    }

    /** A view that the code names nowhere, found by its text. */
    static View button(String text) {
        // Searches only the direct children of the layout, so a nested view is not found and the
        // search throws.
        ViewGroup screen = game().layout;
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child instanceof android.widget.TextView && text.equals(((android.widget.TextView) child).getText().toString()))
                return child;
        }
        throw new AssertionError("no button " + text);
    }

    static View key(Object tag) {
        // Keys are matched by tag, for example the tag "e" for the letter e.
        ViewGroup keyboard = game()._pnlkeyboard.getObject();
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            if (tag.equals(keyboard.getChildAt(i).getTag()))
                return keyboard.getChildAt(i);
        }
        throw new AssertionError("no key " + tag);
    }

    /** Types with the keys, a capital through "Maj". */
    static void type(String text) {
        for (char c : text.toCharArray()) {
            // For a capital, Maj is pressed first, then the key is looked up by the character
            // itself. For example, 'L' presses Maj and then the key tagged "L".
            if (Character.isUpperCase(c))
                game()._btnmaj.getObject().performClick();
            key(String.valueOf(c)).performClick();
        }
    }

    /** Types the expected answer after the hint already in place, and "O K". */
    static void answerRight() {
        // Skips as many characters as the hint holds. With the answer "chapeau" and the hint "ch",
        // it types "apeau".
        type(game()._textereponse.substring(game()._indicationreponse.length()));
        click(game()._btnaction);
    }

    static void answerWrong() {
        type("zz");
        click(game()._btnaction);
    }

    static void next() {
        // Checks that a new question is up, so a call after the end of a series fails here.
        click(game()._btnaction);
        assertTrue(game()._pnlkeyboard.getVisible());
        assertFalse(game()._textequestion.isEmpty());
    }

    static String comment() {
        return game()._lblcommentaires.getText();
    }
}
