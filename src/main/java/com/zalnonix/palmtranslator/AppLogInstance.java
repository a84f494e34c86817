package com.zalnonix.palmtranslator;

/** An analytics log instance, as far as the ids it hands out. */
public interface AppLogInstance {
    /**
     * AppLogSdk returns an empty string, as it has no registration server.
     */
    String getDeviceId();
}
