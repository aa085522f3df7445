package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Looks up the platform's hidden font-family class and, through the subclass, the Typeface factory
 * method that takes families; both stay null when the platform lacks them.
 */
public abstract class TypefaceReflectionBase {

    protected final Class<?> familyClass;
    protected final Method createMethod;

    public TypefaceReflectionBase() {
        Class<?> family;
        Method create;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = getCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            create = null;
        }
        familyClass = family;
        createMethod = create;
    }

    protected abstract Typeface createFromFamiliesWithDefault(Object family);

    protected abstract Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException;
}
