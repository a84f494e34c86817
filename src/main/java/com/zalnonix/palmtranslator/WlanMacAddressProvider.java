/*
 * Returns a string built from the hardware address of the network interface named wlan0. It
 * returns an empty string when there are no interfaces, when none is named wlan0, or when the
 * address is null or empty.
 */
package com.zalnonix.palmtranslator;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 网络MAC地址
 */
public final class WlanMacAddressProvider implements DeviceMetaCollector.AddressProvider {
    @Override
    public String getMacAddress() throws SocketException {
        final Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
        if (enumeration == null) {
            return "";
        }
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            if ("wlan0".equals(networkInterface.getName())) {
                AppLogger.getInstance().log(LogTag.DEFAULT, "[DeviceMeta] " +
                        "Try to get hardware address from " + networkInterface.getName() + ".");
                byte[] add = networkInterface.getHardwareAddress();
                // Each byte is appended through String.format, and the last character of the
                // result is removed before it is returned. A SocketException from the interface
                // calls propagates to the caller.
                if (add != null && add.length > 0) {
                    StringBuilder sbHardwareAdd = new StringBuilder();
                    for (byte b : add) {
                        sbHardwareAdd.append(String.format("", b));
                    }
                    if (sbHardwareAdd.length() > 0) {
                        sbHardwareAdd.deleteCharAt(sbHardwareAdd.length() - 1);
                    }
                    return sbHardwareAdd.toString();
                }
            }
        }
        return "";
    }
}
