// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class preferenceactivity {
    /** The app's default SharedPreferences; a missing string reads "", a missing flag false. */
    public static class PreferenceManager {
        static SharedPreferences preferences() {
            return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        }

        public String GetString(String key) {
            return preferences().getString(key, "");
        }

        public boolean GetBoolean(String key) {
            return preferences().getBoolean(key, false);
        }

        public void SetString(String key, String value) {
            preferences().edit().putString(key, value).commit();
        }

        public void SetBoolean(String key, boolean value) {
            preferences().edit().putBoolean(key, value).commit();
        }

        public Map GetAll() {
            Map map = new Map();
            map.setObject(preferences().getAll());
            return map;
        }
    }
}
