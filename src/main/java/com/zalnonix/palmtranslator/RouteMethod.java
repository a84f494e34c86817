/*
 * Method annotation kept at runtime for reflection, with a required method string, a path
 * defaulting to empty and hasBody defaulting to false.
 */
package com.zalnonix.palmtranslator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RouteMethod {
    public String path() default "";
    public String method();
    public boolean hasBody() default false;
}
