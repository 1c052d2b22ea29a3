// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

/** Holds the Android object that a wrapper works on. */
public class AbsObjectWrapper<T> {
    T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
