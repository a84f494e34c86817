package com.zalnonix.palmtranslator;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class InferenceAnnotations {

    @NotNull
    public static final InferenceAnnotations INSTANCE = null;

    public static final Set<PackageFqName> ANNOTATION_NAMES = SetsJVM.setOf(new PackageFqName[]{new PackageFqName("kotlin.internal.NoInfer"), new PackageFqName("kotlin.internal.Exact")});
}
