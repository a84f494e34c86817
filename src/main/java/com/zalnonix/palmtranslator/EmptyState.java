/*
 * Shared singleton subclass of NullableBase, built by passing null to the base constructor.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class EmptyState extends NullableBase {

    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
