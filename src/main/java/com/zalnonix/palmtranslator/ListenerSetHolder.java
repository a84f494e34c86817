/*
 * Holds ListenerRecord entries in a LinkedHashSet, which drops duplicates and keeps insertion
 * order.
 */
package com.zalnonix.palmtranslator;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSetHolder {
    public final Set<ListenerRecord> listeners = new LinkedHashSet<>();
}
