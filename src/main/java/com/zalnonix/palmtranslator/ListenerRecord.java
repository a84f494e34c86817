package com.zalnonix.palmtranslator;

/** One listener entry of a ListenerSetHolder. */
public interface ListenerRecord {
}
