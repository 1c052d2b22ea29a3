// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.keywords.constants;

/** The answers of Msgbox2, as Android numbers its dialog buttons. */
public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int NEGATIVE = -2;
    public static final int CANCEL = -3;
}
