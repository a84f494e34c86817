package com.zalnonix.palmtranslator;

/** A typed key. */
public interface BaseKey<V> {
}
