/*
 * Annotation carrying one string value, kept in the class file but not readable through reflection
 * at run time.
 */
package com.zalnonix.palmtranslator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassTag {
    String value();
}
