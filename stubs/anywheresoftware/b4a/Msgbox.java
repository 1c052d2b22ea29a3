// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * Modal dialogs: the caller reads the answer on the next line, so the dialog is shown and the
 * main thread's messages are run here until it is answered or dismissed.
 */
public class Msgbox {
    public static boolean isDismissing;
    static AlertDialog current;
    static int answer;

    /** Shows the dialog and returns the DialogResponse of the button, or the item chosen. */
    public static int show(AlertDialog.Builder builder) {
        answer = DialogInterface.BUTTON_NEUTRAL;
        final boolean[] done = {false};
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                done[0] = true;
            }
        });
        AlertDialog dialog = builder.create();
        current = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!done[0]) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
                recycle.invoke(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        dialog.dismiss();
        current = null;
        return answer;
    }

    /** Listener that keeps the answer; the dialog then dismisses itself. */
    public static final DialogInterface.OnClickListener keepAnswer = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            answer = which;
            dialog.dismiss();
        }
    };

    public static void dismiss(boolean closing) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
