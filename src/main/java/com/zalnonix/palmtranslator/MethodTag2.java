/*
 * Marks methods with one optional string value. The annotation is kept at runtime so reflection
 * can read it, and it is included in generated docs.
 */
package com.zalnonix.palmtranslator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodTag2 {

    String value() default "";
}
