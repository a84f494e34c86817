/*
 * Declares an interface with no members, so it adds only a type.
 */
package com.zalnonix.palmtranslator;

public interface BaseMarker {
}
