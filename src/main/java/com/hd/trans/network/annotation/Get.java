/*
 * Runtime method annotation that names a key in value. Each typed default supplies one fallback,
 * and any left unset is empty, zero or false.
 */
package com.hd.trans.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 取值方法的注解，可指定默认值
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Get {
    String value();
    String defaultString() default "";
    int defaultInt() default 0;
    long defaultLong() default 0L;
    float defaultFloat() default 0f;
    boolean defaultBoolean() default false;
}
