/*
 * Contract for an object that reports its non-null OkHttp Protocol.
 */
package com.zalnonix.palmtranslator;

import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;

public interface ProtocolProvider {

    @NotNull
    Protocol getProtocol();
}
