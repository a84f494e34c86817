package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.Nullable;

public abstract class NamedItem2 implements Named {
    public final ItemName name;

    @Override
    @Nullable
    public ItemName getName() {
        return this.name;
    }

    public NamedItem2(@Nullable ItemName itemName) {

        this.name = itemName;
    }
}
