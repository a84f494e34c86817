/*
 * Stateless class whose toString always returns the fixed text CompletedWithCancellation[null].
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class CompletedWithCancellation {
    @Override
    @NotNull
    public String toString() {
        return "CompletedWithCancellation[null]";
    }
}
