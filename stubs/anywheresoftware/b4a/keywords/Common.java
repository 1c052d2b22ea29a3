// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.BitmapWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.InputStream;
import java.util.Random;

/** The keywords the modules call. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Stays at 1 unless a caller sets it, whereas B4A's Density gives the display's scale, such as
     * 2 on a screen of 320 dpi.
     */
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = null;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    static final Random random = new Random();

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** A number from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Round2(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static String NumberToString(double value) {
        return BA.NumberToString(value);
    }

    public static String NumberToString(long value) {
        return BA.NumberToString(value);
    }

    /** A share of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an Intent, or the module of that name ("ModuleJouer" is b4a.tokemots.modulejouer). */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else
            intent = new Intent(ba.context, Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        ba.context.startActivity(intent);
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null)
                throw new java.io.IOException("Not a picture: " + fileName);
            BitmapWrapper wrapper = new BitmapWrapper();
            wrapper.setObject(bitmap);
            return wrapper;
        } finally {
            in.close();
        }
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Buttons positive, cancel and negative; an empty text leaves its button out. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        // The icon argument is ignored, so the dialog never shows a picture, whereas B4A's Msgbox2
        // puts the given bitmap in the dialog's title.
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, Msgbox.keepAnswer);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, Msgbox.keepAnswer);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, Msgbox.keepAnswer);
        return Msgbox.show(builder);
    }

    /** The index of the item chosen, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = String.valueOf(items.Get(i));
        return Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setSingleChoiceItems(texts, checkedItem, Msgbox.keepAnswer));
    }
}
