/*
 * Map that also offers a lookup method returning the value stored for a key.
 */
package com.zalnonix.palmtranslator;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, KMappedMarker {
    V lookup(K key);
}
