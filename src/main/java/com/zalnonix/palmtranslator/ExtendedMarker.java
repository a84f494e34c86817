/*
 * Interface that adds no methods to BaseMarker and nests an empty Marker interface.
 */
package com.zalnonix.palmtranslator;

public interface ExtendedMarker extends BaseMarker {

    interface Marker {
    }
}
