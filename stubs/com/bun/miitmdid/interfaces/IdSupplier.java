// Stand-in for the MSA OAID SDK's id supplier (device ids, not served): it supplies no ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
