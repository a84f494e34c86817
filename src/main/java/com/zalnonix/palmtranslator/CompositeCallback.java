/*
 * Joins the NamedItem and Described contracts into one type and adds no members of its own.
 */
package com.zalnonix.palmtranslator;

public interface CompositeCallback extends NamedItem, Described {
}
