/*
 * Value source whose getValue always returns the object fixed at construction, optionally labelled
 * with an item name; the value goes through NullChecks.checkNotNull before it is stored.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantValue extends NamedItem2 implements ValueSource2 {
    public final Object value;
    @Override
    @NotNull
    public Object getValue() {
        return this.value;
    }

    public ConstantValue(@Nullable ItemName name, @NotNull Object value) {
        super(name);
        NullChecks.checkNotNull(value, "value");
        this.value = value;
    }
}
