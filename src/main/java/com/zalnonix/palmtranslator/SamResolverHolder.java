/*
 * Stores the given resolvers after rejecting null arguments, then calls initialize on the storage
 * manager.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class SamResolverHolder implements SamTypeResolver {

    public final Iterable<Object> resolvers;

    public SamResolverHolder(@NotNull StorageManager storageManager, @NotNull Iterable<? extends Object> samWithReceiverResolvers) {
        NullChecks.checkNotNull(storageManager, "storageManager");
        NullChecks.checkNotNull(samWithReceiverResolvers, "samWithReceiverResolvers");
        // The iterable is stored by reference through an unchecked cast, so later changes the
        // caller makes to it show through here.
        this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
        storageManager.initialize();
    }
}
