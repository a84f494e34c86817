/*
 * An abstract class with no members, usable only as a supertype.
 */
package com.zalnonix.palmtranslator;

public abstract class BaseScreen {
}
