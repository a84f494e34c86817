/*
 * Declares an empty interface that serves only as a type tag.
 */
package com.zalnonix.palmtranslator;

public interface MarkerInterface {
}
