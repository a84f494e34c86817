package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueProvider {

    final class EmptyValueProvider implements ValueProvider {

        @NotNull
        public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();

        @Override
        public @Nullable
        SimpleTypeDelegate getValue() {
            return null;
        }
    }

    @Nullable
    SimpleTypeDelegate getValue();
}
