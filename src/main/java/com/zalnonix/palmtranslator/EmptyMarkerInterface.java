/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.zalnonix.palmtranslator;

public interface EmptyMarkerInterface {
}
