// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Green = 0xFF00FF00;

    public static int RGB(int r, int g, int b) {
        return ARGB(255, r, g, b);
    }

    public static int ARGB(int a, int r, int g, int b) {
        return android.graphics.Color.argb(a, r, g, b);
    }
}
