/*
 * Declares one accessor that supplies a reflective Method.
 */
package com.zalnonix.palmtranslator;

import java.lang.reflect.Method;

public interface MethodProvider {
    /** 获取方法实例 */
    Method getMethod();
}
