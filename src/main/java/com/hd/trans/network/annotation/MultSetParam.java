/*
 * Runtime-retained parameter annotation with one required string value, which reflection can read
 * while the program runs.
 */
package com.hd.trans.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface MultSetParam {
    String value();
}
