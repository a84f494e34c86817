package com.zalnonix.palmtranslator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Id under which the AR engine's native side knows this binding.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface NativeMethod {
    // RUNTIME retention keeps this id readable by reflection while the app runs.
    String value();
}
