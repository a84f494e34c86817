/*
 * Declares an item that adds an optional flag, a nullable name and a non-null type to NamedItem.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedNamedItem extends NamedItem {
    boolean isOptional();

    @Nullable
    ItemName getName();

    @NotNull
    ItemType getType();
}
