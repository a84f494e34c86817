package com.zalnonix.palmtranslator;

/** Something that can be locked and unlocked, as LockWrapper forwards to its lock. */
public interface Lockable {
    /**
     * Paired with unlock; LockWrapper forwards both calls.
     */
    void lock();

    void unlock();
}
