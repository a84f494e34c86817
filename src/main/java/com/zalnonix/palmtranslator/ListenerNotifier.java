/*
 * Runnable that asks the owner of each UserInfoObserver in the set to refresh user info for that
 * observer.
 */
package com.zalnonix.palmtranslator;

import java.util.LinkedHashSet;

public final class ListenerNotifier implements Runnable {
    public final LinkedHashSet listeners;

    @Override
    public final void run() {
        // Runs in insertion order; an element that is not a UserInfoObserver throws
        // ClassCastException.
        for (UserInfoObserver listener : (LinkedHashSet<UserInfoObserver>) this.listeners) {
            listener.getOwner().needRefreshUserInfo(listener);
        }
    }

    public ListenerNotifier(LinkedHashSet listeners) {
        this.listeners = listeners;
    }
}
