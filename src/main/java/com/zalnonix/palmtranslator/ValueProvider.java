/*
 * Supplies a DelegatingSimpleType that may be null. The nested EmptyValueProvider singleton always
 * returns null.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueProvider {

    final class EmptyValueProvider implements ValueProvider {

        @NotNull
        public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();

        @Override
        public @Nullable
        DelegatingSimpleType getValue() {
            return null;
        }
    }

    @Nullable
    DelegatingSimpleType getValue();
}
