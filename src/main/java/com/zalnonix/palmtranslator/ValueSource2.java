/*
 * Java annotation argument that exposes its value as a plain object, which may be null.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

import org.jetbrains.annotations.Nullable;

public interface ValueSource2 extends JavaAnnotationArgument {
    @Nullable
    Object getValue();
}
