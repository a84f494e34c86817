package com.zalnonix.palmtranslator;

/** A callback kept by a ListenerHolder. */
public interface HolderCallback {
}
