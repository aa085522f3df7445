/*
 * Builds a Typeface by calling Typeface's non-public createFromFamiliesWithDefault through
 * reflection, using familyClass and createMethod inherited from TypefaceReflectionBase. The family
 * goes into a one-element array, sans-serif is the fallback name, and both int arguments are -1.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceReflectionHelper extends TypefaceReflectionBase {

  @Override
  protected Typeface createFromFamiliesWithDefault(Object family) {
    try {
      Object familyArray = Array.newInstance(familyClass, 1);
      Array.set(familyArray, 0, family);
      return (Typeface) createMethod.invoke(null, familyArray, "sans-serif", -1, -1);
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Reflection failures surface as an unchecked RuntimeException wrapping the cause.
      throw new RuntimeException(e);
    }
  }

  @Override
  protected Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
    // The array exists only to obtain the family-array class the method signature requires.
    Object familyArray = Array.newInstance(familyClass, 1);
    Method createMethod = Typeface.class
        .getDeclaredMethod("createFromFamiliesWithDefault", familyArray.getClass(), String.class,
            int.class, int.class);
    createMethod.setAccessible(true);
    return createMethod;
  }
}
