/*
 * Declares one operation: produce a non-null T declaration descriptor by applying the given
 * TypeSubstitutor.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface TypeSubstitutable<T extends DeclarationDescriptorNonRoot> {

    @NotNull
    T substitute(@NotNull TypeSubstitutor substitutor);
}
