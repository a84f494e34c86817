/*
 * Immutable wrapper around a non-null TrackedItem whose toString renders "Removed[", then the
 * item, then "]".
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class RemovedWrapper {

    @NotNull
    public final TrackedItem item;

    public RemovedWrapper(@NotNull TrackedItem item) {
        this.item = item;
    }

    @Override
    @NotNull
    public String toString() {
        return MismatchMessageBuilder.newBuilderFrom("Removed[").append(this.item).append(']').toString();
    }
}
