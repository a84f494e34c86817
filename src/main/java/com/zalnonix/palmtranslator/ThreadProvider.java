package com.zalnonix.palmtranslator;

/** Owns a thread and hands it out. */
public abstract class ThreadProvider {
    /**
     * This is abstract: which thread it is, and when it starts, is up to the subclass.
     */
    public abstract Thread getThread();
}
