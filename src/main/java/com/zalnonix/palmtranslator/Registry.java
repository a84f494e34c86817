/*
 * An empty interface that declares no methods or constants.
 */
package com.zalnonix.palmtranslator;

public interface Registry {
}
