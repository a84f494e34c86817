/*
 * Holds the fully qualified names kotlin.internal.NoInfer and kotlin.internal.Exact as a set, so
 * code can test whether a given annotation name is one of them.
 */
package com.zalnonix.palmtranslator;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class InferenceAnnotations {

    @NotNull
    public static final InferenceAnnotations INSTANCE = null;

    public static final Set<FqName> ANNOTATION_NAMES = SetsKt.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
