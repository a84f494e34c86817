/*
 * Adapts a java.util.concurrent Lock to the Lockable interface, passing lock and unlock straight
 * to the held delegate.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockWrapper implements Lockable {
    public final Lock lockDelegate;

    @Override
    public void lock() {
        this.lockDelegate.lock();
    }

    @Override
    public void unlock() {
        this.lockDelegate.unlock();
    }

    // Bit 0 of mask replaces the given lock with a new ReentrantLock
    public LockWrapper(Lock lockDelegate, int mask) {
        lockDelegate = (mask & 1) != 0 ? new ReentrantLock() : lockDelegate;
        // The check runs after the substitution, so with mask 1 even a null lock argument has
        // already been replaced by a new ReentrantLock.
        NullChecks.checkNotNull(lockDelegate, "lock");
        this.lockDelegate = lockDelegate;
    }
}
