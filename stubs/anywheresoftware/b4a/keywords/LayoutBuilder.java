// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Scanner;

/**
 * Loads a layout: the file "<name>.json" of the assets holds one object a view (type, name,
 * event, parent, text, tag, color, textColor, visible, place as percents of the screen). Each view
 * goes to the activity's field "_<name>", then the designer script places them.
 */
public class LayoutBuilder {
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** The scripts give every size themselves, so no other scaling applies. */
    public static void setScaleRate(double rate) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(String name, BA ba) throws Exception {
        // Layouts come from a JSON asset whose places are percents of the screen, whereas B4A's
        // designer saves its layouts as .bal files in a binary format of its own.
        InputStream in = ba.context.getAssets().open(name + ".json");
        JSONArray views = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        in.close();
        int width = ba.vg.getWidth(), height = ba.vg.getHeight();
        LinkedHashMap<String, ViewWrapperAndAnchor> map = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = 0; i < views.length(); i++) {
            JSONObject v = views.getJSONObject(i);
            String type = v.getString("type"), key = v.getString("name").toLowerCase(BA.cul);
            View view = newView(type, ba);
            ViewWrapper wrapper = null;
            try {
                wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + key).get(ba.activity);
            } catch (NoSuchFieldException e) {
                // a view the code never names
            }
            if (wrapper == null)
                wrapper = (ViewWrapper) Class.forName("anywheresoftware.b4a.objects." + type + "Wrapper").newInstance();
            wrapper.setObject(view);
            JSONArray place = v.optJSONArray("place");
            BALayout parent = v.has("parent") ? (BALayout) map.get(v.getString("parent").toLowerCase(BA.cul)).vw.getObject() : ba.vg;
            parent.addView(view, new BALayout.LayoutParams(
                    place == null ? 0 : place.getInt(0) * width / 100, place == null ? 0 : place.getInt(1) * height / 100,
                    place == null ? 0 : place.getInt(2) * width / 100, place == null ? 0 : place.getInt(3) * height / 100));
            if (wrapper instanceof TextViewWrapper)
                ((TextViewWrapper) wrapper).setText(v.optString("text"));
            if (v.has("tag"))
                view.setTag(v.getString("tag"));
            if (v.has("color"))
                view.setBackgroundColor(Color.parseColor(v.getString("color")));
            if (v.has("textColor"))
                ((TextViewWrapper) wrapper).setTextColor(Color.parseColor(v.getString("textColor")));
            wrapper.setVisible(v.optBoolean("visible", true));
            wrapper.innerInitialize(ba, v.optString("event", key).toLowerCase(BA.cul));
            map.put(key, new ViewWrapperAndAnchor(wrapper));
        }
        Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, map, width, height, BALayout.getDeviceScale());
    }

    static View newView(String type, BA ba) throws Exception {
        if (type.equals("Label"))
            return new android.widget.TextView(ba.context);
        if (type.equals("Panel"))
            return new BALayout(ba.context);
        if (type.equals("WebView"))
            return new android.webkit.WebView(ba.context);
        if (type.equals("ProgressBar"))
            return new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
        View view = (View) Class.forName("android.widget." + type).getConstructor(android.content.Context.class).newInstance(ba.context);
        if (view instanceof ImageView)
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (view instanceof android.widget.Button) {
            // the designer gives the buttons their size, and the layout their order: no theme
            // padding, capitals or raised elevation
            android.widget.Button button = (android.widget.Button) view;
            button.setStateListAnimator(null);
            button.setMinHeight(0);
            button.setMinimumHeight(0);
            button.setPadding(0, 0, 0, 0);
            button.setAllCaps(false);
        }
        return view;
    }
}
