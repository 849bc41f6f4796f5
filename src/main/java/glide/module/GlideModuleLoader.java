/*
 * Creates a GlideModule from a class name by reflection: the class is loaded, its no-argument
 * constructor invoked, and the result checked against GlideModule. A class that cannot be found
 * raises IllegalArgumentException; every other reflective failure, and a result of the wrong type,
 * raises RuntimeException.
 */
package glide.module;

import app.util.SettingsCallbacks;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader
{
    public static GlideModule instantiateModule(final String s) {
        Object instance;
        Class<?> clazz;
        try {
            // Class.forName also runs the class's static initializers.
            clazz = Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", ex);
        }
        try {
            // Requires a no-argument constructor; an exception thrown inside that constructor
            // arrives wrapped in InvocationTargetException.
            instance = clazz.getDeclaredConstructor().newInstance();
        }
        catch (InstantiationException ex) {
            rethrowAsRuntime(clazz, ex);
            // rethrowAsRuntime always throws, so this throw is never reached; it lets Java see
            // that no path continues with instance unassigned.
            throw null;
        }
        catch (IllegalAccessException ex) {
            rethrowAsRuntime(clazz, ex);
            throw null;
        }
        catch (NoSuchMethodException ex) {
            rethrowAsRuntime(clazz, ex);
            throw null;
        }
        catch (InvocationTargetException ex) {
            rethrowAsRuntime(clazz, ex);
            throw null;
        }
        // Catches classes that load and construct but do not implement GlideModule; the message
        // includes the created object's toString.
        if (!(instance instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
        }
        return (GlideModule)instance;
    }
    
    /**
     * Always throws, keeping the reflective exception as the cause; the message comes from
     * concatWithClass given the class and a prefix.
     */
    public static void rethrowAsRuntime(final Class<?> clazz, final ReflectiveOperationException ex) {
        throw new RuntimeException(SettingsCallbacks.concatWithClass(clazz, "Unable to instantiate GlideModule implementation for "), ex);
    }
}
