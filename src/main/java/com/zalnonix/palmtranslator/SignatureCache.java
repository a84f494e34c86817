package com.zalnonix.palmtranslator;

/**
 * Per-process cache of the signing certificate digest; empty until computed.
 */
public final class SignatureCache {
    /**
     * Static and mutable, so one value lasts for the process and is shared by every caller.
     */
    public static String signature = "";

    private SignatureCache() {
    }
}
