/*
 * Declares an empty marker interface that has no methods of its own.
 */
package com.zalnonix.palmtranslator;

public interface BindingMarker {
}
