/*
 * Wraps a SimpleTypeDelegate in DelegatingType and attaches a fixed Annotations value, which
 * getAnnotations returns; replaceDelegate builds a new wrapper around the given delegate that
 * keeps these same annotations.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class AnnotatedDelegate extends DelegatingType {

    public final Annotations annotations;

    public AnnotatedDelegate(@NotNull SimpleTypeDelegate delegate, @NotNull Annotations annotations) {
        super(delegate);
        NullChecks.checkNotNull(delegate, "delegate");
        NullChecks.checkNotNull(annotations, "annotations");
        this.annotations = annotations;
    }

    @NotNull
    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public WrappedType replaceDelegate(SimpleTypeDelegate delegate) {
        NullChecks.checkNotNull(delegate, "delegate");
        return new AnnotatedDelegate(delegate, annotations);
    }
}
