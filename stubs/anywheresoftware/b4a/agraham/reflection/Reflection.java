// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.agraham.reflection;

/** Calls methods by name: static ones of a class, and those of Target. */
public class Reflection {
    public Object Target;

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        // The args and types arguments are ignored, so only a public method without parameters is
        // found and called; the Reflection library uses them to choose the overload and pass the
        // arguments.
        return Class.forName(className).getMethod(method).invoke(null);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }
}
