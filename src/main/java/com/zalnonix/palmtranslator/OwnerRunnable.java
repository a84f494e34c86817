/*
 * Calls the owner's needRefreshUserInfo with the owner's settings.pendingValue, read when run
 * rather than when constructed.
 */
package com.zalnonix.palmtranslator;

public final class OwnerRunnable implements Runnable {
    @Override
    public final void run() {
        RefreshHost host = this.owner;
        host.needRefreshUserInfo(host.settings.pendingValue);
    }

    public OwnerRunnable(RefreshHost owner) {
        this.owner = owner;
    }

    public final RefreshHost owner;
}
