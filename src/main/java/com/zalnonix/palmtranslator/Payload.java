package com.zalnonix.palmtranslator;

/** A payload that JsonPayload parses. */
public interface Payload {
}
