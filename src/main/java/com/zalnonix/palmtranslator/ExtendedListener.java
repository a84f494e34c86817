/*
 * Adds no members, so it carries only the Listener contract.
 */
package com.zalnonix.palmtranslator;

public interface ExtendedListener extends Listener {

}
