/*
 * Runtime-retained parameter annotation with one required string value, unlike KeyExtension, which
 * has no members.
 */
package com.hd.trans.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 扩展KEY字段的注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface MultSetKeyExtension {
    String value();
}
