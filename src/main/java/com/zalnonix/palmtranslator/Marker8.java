/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.zalnonix.palmtranslator;

public interface Marker8 {
}
