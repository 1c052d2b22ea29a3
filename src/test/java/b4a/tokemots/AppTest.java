/*
 * Gives every app test a fresh start: before each test it resets the static activity fields of
 * each module, so the next launch behaves as the first one in a new process, and it makes every
 * simulated media file report 500 ms of length. Tests then start the launcher activity with
 * startApp, move to a screen the app opened with follow, and return with back. Each of these steps
 * ends with idle, so work posted to the main looper runs. The dialog helpers post their click
 * before the caller opens the dialog, so the click runs while that dialog waits.
 */
package b4a.tokemots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Runs the app as Android would: each test is a new process (the modules' static state is
 * cleared), started from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * These are the modules whose statics newProcess resets; each must declare isFirst,
     * afterFirstLayout, mostCurrent and previousOne, or getDeclaredField throws and every test
     * fails before it starts.
     */
    static final Class<?>[] MODULES = {main.class, modulenomdresseur.class, modulejouer.class, modulepreferences.class, modulescores.class};

    @Before
    public void newProcess() throws Exception {
        for (Class<?> module : MODULES) {
            for (String name : new String[] {"isFirst", "afterFirstLayout", "mostCurrent", "previousOne"}) {
                Field f = module.getDeclaredField(name);
                f.setAccessible(true);
                // Of the boolean fields only isFirst becomes true, and afterFirstLayout becomes
                // false; the two object fields become null, so no activity from an earlier test
                // still counts as current.
                f.set(null, f.getType() == boolean.class ? (Object) name.equals("isFirst") : null);
            }
        }
        // This flag is reset as well, so it reads as it would in a fresh process.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        // Every MediaPlayer data source gets media info of 500 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due in
        // that span, including delayed ones such as timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that the manifest gives the launcher. */
    static ActivityController<main> startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("b4a.tokemots");
        // setup takes the activity through create, start, postCreate, resume and visible; the idle
        // that follows runs the tasks posted during start-up.
        ActivityController<main> app = Robolectric.buildActivity(main.class, launch).setup();
        idle(100);
        return app;
    }

    static File internal(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Follows the activity that the current one started, as Android would. */
    static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> cls) {
        Intent intent = nextStarted();
        // Fails unless the last started intent targets cls; if nothing was started, intent is null
        // and the line throws a NullPointerException instead of an assertion message.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The old activity is paused and stopped before the new one is built, the order Android
        // uses when one screen covers another.
        from.pause().stop();
        ActivityController<T> next = Robolectric.buildActivity(cls, intent).setup();
        idle(100);
        return next;
    }

    /** Comes back to an activity left by follow. */
    static void back(ActivityController<?> to) {
        // restart, start and resume is the sequence an activity stopped by follow goes through
        // when it comes back to the front.
        to.restart().start().resume();
        idle(100);
    }

    /** Clicks a button of the next modal dialog, once it shows (run from its own wait). */
    static void answerNextDialog(int button) {
        // The click is posted rather than run, because the dialog is not shown yet: the caller
        // next performs the action that opens a modal dialog, and the looper runs this task while
        // that dialog waits.
        new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
    }

    /**
     * Posted the same way as answerNextDialog, but it picks row item of a list dialog, with item
     * passed as both position and id.
     */
    static void chooseInNextList(int item) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, item, item);
        });
    }
}
