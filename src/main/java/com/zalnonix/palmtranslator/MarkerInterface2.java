/*
 * Empty interface with no methods, usable only to tag implementing types.
 */
package com.zalnonix.palmtranslator;

public interface MarkerInterface2 {
}
