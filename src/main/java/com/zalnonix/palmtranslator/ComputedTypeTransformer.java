/*
 * Maps the computed type found for a class id to a possibly different type. The nested
 * IdentityTransformer singleton checks that both arguments are non-null and returns the type
 * unchanged.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public interface ComputedTypeTransformer {

    @NotNull
    SimpleTypeDelegate transform(@NotNull ClassId classId, @NotNull SimpleTypeDelegate simpleTypeDelegate);

    final class IdentityTransformer implements ComputedTypeTransformer {
        @NotNull
        public static final IdentityTransformer INSTANCE = new IdentityTransformer();

        @NotNull
        @Override
        public SimpleTypeDelegate transform(@NotNull ClassId classId, @NotNull SimpleTypeDelegate simpleTypeDelegate) {
            NullChecks.checkNotNull(classId, "classId");
            NullChecks.checkNotNull(simpleTypeDelegate, "computedType");
            return simpleTypeDelegate;
        }
    }
}
