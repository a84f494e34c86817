package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class ActionWrapper {
    @NotNull
    public final ZeroArgFunction<VoidResult> action;
    public long subscriptionCount;

    public ActionWrapper(@NotNull ZeroArgFunction<VoidResult> action) {
        NullChecks.checkNotNull(action, "action");
        this.action = action;
    }
}
