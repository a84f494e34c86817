package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.Nullable;

public interface ValueSource2 extends Named {
    @Nullable
    Object getValue();
}
