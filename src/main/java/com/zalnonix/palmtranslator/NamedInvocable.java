/*
 * A named object with a non-null name that can be invoked with a variable argument list and
 * returns a result of type R.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public interface NamedInvocable<R> {
    @NotNull
    String getName();
    
    R invoke(@NotNull Object... args);
}
