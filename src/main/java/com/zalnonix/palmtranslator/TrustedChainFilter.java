/*
 * Abstract hook that takes a peer certificate chain and a host name and returns a certificate
 * list, or throws SSLPeerUnverifiedException.
 */
package com.zalnonix.palmtranslator;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.jetbrains.annotations.NotNull;

public abstract class TrustedChainFilter {
    @NotNull
    public abstract List<Certificate> cleanChain(@NotNull List<? extends Certificate> chain, @NotNull String host) throws SSLPeerUnverifiedException;
}
