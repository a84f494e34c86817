package com.zalnonix.palmtranslator;

/** An item whose removal RemovedWrapper records. */
public interface TrackedItem {
}
