/*
 * Wraps an enum constant as a named item: the primary value is the constant's name, and the
 * secondary value identifies the enum class that declares it.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumNamedItem extends NamedItem2 implements PairSource {
    public final Enum<?> enumValue;

    public EnumNamedItem(@Nullable ItemName itemName, @NotNull Enum<?> value) {
        super(itemName);
        // value must be non-null, while itemName may be null.
        NullChecks.checkNotNull(value, "value");
        this.enumValue = value;
    }

    @Override
    @Nullable
    public ItemName getPrimary() {
        // Uses name() rather than toString(), so a constant that overrides toString still yields
        // its declared name.
        return ItemName.of(this.enumValue.name());
    }

    @Override
    @Nullable
    public ClassIdentifier getSecondary() {
        Class clazz = this.enumValue.getClass();
        if (!clazz.isEnum()) {
            // Constants with their own body are subclasses of the enum; use the declaring enum class
            clazz = clazz.getEnclosingClass();
            NullChecks.checkExpressionValueIsNotNull(clazz, "clazz.enclosingClass");
        }
        return ReflectClassUtilKt.DvmvGkS(clazz);
    }
}
