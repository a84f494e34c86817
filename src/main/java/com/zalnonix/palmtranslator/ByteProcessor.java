/*
 * Abstract holder of a tag, length and payload that subclasses process.
 */
package com.zalnonix.palmtranslator;

public abstract class ByteProcessor {
    public byte length;
    public byte[] payload;
    public byte tag;
    public abstract void process() throws Exception;
}
