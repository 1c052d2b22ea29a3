// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.objects.AbsObjectWrapper;

/**
 * Only the size is offered here, unlike B4A's Map, which also gets, puts and removes entries.
 */
public class Map extends AbsObjectWrapper<java.util.Map<String, ?>> {
    public int getSize() {
        return getObject().size();
    }
}
