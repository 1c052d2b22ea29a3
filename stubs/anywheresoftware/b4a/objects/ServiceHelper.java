// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    /** The app has no starter service, so an activity always goes on with its own layout wait. */
    public static class StarterHelper {
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean firstTime) {
            return true;
        }
    }
}
