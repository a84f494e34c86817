// Stand-in for ByteDance's AppLog network-id helpers (not served): no client id, and the device's IPv6 addresses.
package com.bytedance.applog.convert;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class IPIDProvider {
    private IPIDProvider() {}

    public static String getClientAnpi() {
        return "";
    }

    public static String getAllIPV6Address() {
        StringBuilder addresses = new StringBuilder();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        if (addresses.length() > 0) addresses.append(',');
                        addresses.append(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no network interfaces: no addresses
        }
        return addresses.toString();
    }
}
