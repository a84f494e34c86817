/*
 * A mutable box around one possibly null value, which can be read or replaced through its public
 * field.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder<T> {

    public T value = null;

    public ValueHolder(@Nullable T value1) { this.value = value1; }
}
