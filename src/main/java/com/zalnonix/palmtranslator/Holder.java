package com.zalnonix.palmtranslator;

/** Start and end values of one animation frame. */
public class Holder<T> {
    /**
     * Both values stay null until a frame's start and end are assigned.
     */
    public T _start;
    public T _end;
}
