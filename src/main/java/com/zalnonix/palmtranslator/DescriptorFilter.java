/*
 * Decides whether a function descriptor of a class passes a filter, with two singleton
 * implementations nested in the interface. NotAnnotatedFilter accepts a function unless its
 * annotations include ExcludeAnnotation.INSTANCE, while AcceptAllFilter accepts every pair. Both
 * check their arguments for null before deciding.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public interface DescriptorFilter {
    final class NotAnnotatedFilter implements DescriptorFilter {
        @NotNull
        public static final NotAnnotatedFilter INSTANCE = new NotAnnotatedFilter();

        @Override
        public boolean accepts(@NotNull ClassDescriptor classDescriptor, @NotNull FunctionDescriptor fnDescriptor) {
            NullChecks.checkNotNull(classDescriptor, "classDescriptor");
            NullChecks.checkNotNull(fnDescriptor, "functionDescriptor");
            // The class descriptor is null-checked but plays no part in the result; only the
            // function's annotations decide.
            return !fnDescriptor.getAnnotations().hasAnnotation(ExcludeAnnotation.INSTANCE);
        }
    }

    final class AcceptAllFilter implements DescriptorFilter {
        @NotNull
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean accepts(@NotNull ClassDescriptor classDescriptor, @NotNull FunctionDescriptor function) {
            NullChecks.checkNotNull(classDescriptor, "classDescriptor");
            NullChecks.checkNotNull(function, "functionDescriptor");
            return true;
        }
    }

    boolean accepts(@NotNull ClassDescriptor classDescriptor, @NotNull FunctionDescriptor functionDescriptor);
}
