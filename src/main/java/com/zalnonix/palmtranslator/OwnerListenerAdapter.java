/*
 * Forwards owner changes to an OwnerManager while holding the lock of that manager's
 * needRefreshOnResume object.
 */
package com.zalnonix.palmtranslator;

public final class OwnerListenerAdapter implements OwnedObject.Listener {
    public final OwnerManager owner;

    public OwnerListenerAdapter(OwnerManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onOwnerChanged(OwnedObject ownedObject) {
        // Locking this object serializes handleChange with any other code that synchronizes on it.
        synchronized (owner.needRefreshOnResume) {
            owner.handleChange(ownedObject);
        }
    }
}
