// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a;

/** An activity that takes the menu items its code adds. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
