// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Raises no ItemClick event here, unlike B4A's Spinner.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    ArrayAdapter<String> items;

    public void Add(String item) {
        if (items == null) {
            items = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item);
            getObject().setAdapter(items);
        }
        items.add(item);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }
}
