package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface TypeSubstitutable<T extends SubstitutableType> {

    @NotNull
    T substitute(@NotNull TypeSubstitutor substitutor);
}
