/*
 * Pairs a KotlinType with a nullable flag; the constructor rejects a null type.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class TypedFlag {

    public final KotlinType type;
    public final boolean nullable;

    public TypedFlag(@NotNull KotlinType type, boolean nullable) {
        NullChecks.checkNotNull(type, "type");
        this.type = type;
        this.nullable = nullable;
    }
}
