/*
 * Holds a name that is checked for null at construction and returns it unchanged from toString.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class NamedLabel<T> {

    public final String name;

    public NamedLabel(@NotNull final String name) {
        NullChecks.checkNotNull(name, "name");
        this.name = name;
    }

    @Override
    @NotNull
    public String  toString() {
        return name;
    }
}
