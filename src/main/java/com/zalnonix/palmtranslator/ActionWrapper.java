/*
 * Pairs a non-null action returning Unit with a mutable subscriptionCount counter that starts at
 * zero; the constructor rejects a null action.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ActionWrapper {
    @NotNull
    public final ZeroArgFunction<Unit> action;
    public long subscriptionCount;

    public ActionWrapper(@NotNull ZeroArgFunction<Unit> action) {
        NullChecks.checkNotNull(action, "action");
        this.action = action;
    }
}
