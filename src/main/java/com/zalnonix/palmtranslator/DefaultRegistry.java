/*
 * Registry implementation that declares no members of its own.
 */
package com.zalnonix.palmtranslator;

public class DefaultRegistry implements Registry {
}
