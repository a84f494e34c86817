/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.zalnonix.palmtranslator;

public interface Marker5 {
}
