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
}
