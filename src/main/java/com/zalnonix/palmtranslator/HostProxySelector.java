/*
 * ProxySelector wrapper that connects to one host and port directly, with no proxy. Every other
 * URI, and every failure report, goes to the wrapped selector.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class HostProxySelector extends ProxySelector {

    /**
     * Shared fixed-size list from Arrays.asList; adding to it or removing from it throws
     * UnsupportedOperationException.
     */
    public static final List<Proxy> DIRECT_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);

    public final ProxySelector delegate;

    public final String targetHost;

    public final int targetPort;

    public HostProxySelector(ProxySelector aDelegate, String aHost, int aPort) {
        delegate = Objects.requireNonNull(aDelegate);
        targetHost = Objects.requireNonNull(aHost);
        targetPort = aPort;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        delegate.connectFailed(uri, sa, ioe);
    }

    @Override
    public List<Proxy> select(URI uri) {
        // Matching is exact: the host comparison is case-sensitive, and getPort() returns -1 when
        // the URI names no port, so such a URI matches only when targetPort is -1. A null host
        // never matches.
        boolean isProxyableUri = (targetHost.equals(uri.getHost()) && targetPort == uri.getPort());

        return isProxyableUri ? DIRECT_PROXY_LIST : delegate.select(uri);
    }
}
