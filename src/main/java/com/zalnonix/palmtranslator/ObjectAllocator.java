package com.zalnonix.palmtranslator;

/** Creates new instances of one type. */
public abstract class ObjectAllocator {
    /**
     * Each call makes a new instance, and any creation failure propagates.
     */
    public abstract Object newInstance() throws Exception;
}
