/*
 * Builds a Typeface from a single font family by calling the non-public Typeface method
 * createFromFamiliesWithDefault through reflection.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceReflector extends ReflectiveTypefaceCreator {
    @Override
    public Method findCreateMethod(Class<?> arrayClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        // The one-element array is created only for its runtime class, an array of the given
        // class, which is the first parameter type in the lookup.
        Object paramArray = Array.newInstance(arrayClass, 1);
        // 获取隐藏方法 createFromFamiliesWithDefault
        Method method = typefaceClass.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                paramArray.getClass(),
                String.class,
                int.class,
                int.class);
        // setAccessible is needed because the method is not public; the lookup throws
        // NoSuchMethodException where the platform lacks this signature.
        method.setAccessible(true);
        return method;
    }

    @Override
    public Typeface createTypeface(Object fontFamily) {
        try {
            // 创建这个API需要的参数：家族数组
            Object familiesArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familiesArray, 0, fontFamily);
            // The method is static, so the receiver is null; "sans-serif" is the string argument
            // and both ints are -1, and reflection failures are rethrown as unchecked
            // RuntimeException.
            return (Typeface) createMethod.invoke(null, familiesArray, "sans-serif",
                    -1,
                    -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
