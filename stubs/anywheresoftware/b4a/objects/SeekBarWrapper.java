// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

/**
 * Raises no ValueChanged event here, unlike B4A's SeekBar.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    public int getValue() {
        return getObject().getProgress();
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }

    public void setMax(int max) {
        getObject().setMax(max);
    }
}
