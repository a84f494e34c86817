package com.zalnonix.palmtranslator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvoker extends ObjectAllocator {

    public final Method method;
    public final Object target;
    public final Class type;

    public MethodInvoker(Method method, Object target, Class type) {
        this.method = method;
        this.target = target;
        this.type = type;
    }

    @Override
    public Object newInstance() throws InvocationTargetException, IllegalAccessException {
        return this.method.invoke(this.target, this.type);
    }

    @Override
    public String toString() {
        return this.type.getName();
    }

    /** Calls target's public one-boolean method named by the hidden name; a name that matches none does nothing. */
    public static Object callWithBoolean(byte[] key, byte[] data, Object target, boolean value) {
        return callNamed(StringDecoder.decode(key, data), target, boolean.class, value);
    }

    /** Calls target's public one-float method named by the hidden name; a name that matches none does nothing. */
    public static Object callWithFloat(byte[] key, byte[] data, Object target, float value) {
        return callNamed(StringDecoder.decode(key, data), target, float.class, value);
    }

    private static Object callNamed(String name, Object target, Class<?> type, Object value) {
        try {
            return target.getClass().getMethod(name, type).invoke(target, value);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
