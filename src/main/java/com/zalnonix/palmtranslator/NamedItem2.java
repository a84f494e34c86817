/*
 * Base for Kotlin reflection annotation argument types that only keep a name, which is set once in
 * the constructor and may be null.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.Nullable;

public abstract class NamedItem2 implements JavaAnnotationArgument {
    public final Name name;

    @Override
    @Nullable
    public Name getName() {
        return this.name;
    }

    public NamedItem2(@Nullable Name itemName) {

        this.name = itemName;
    }
}
