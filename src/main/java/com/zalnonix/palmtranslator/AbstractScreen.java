/*
 * Abstract subclass of BaseScreen that adds no members of its own.
 */
package com.zalnonix.palmtranslator;

public abstract class AbstractScreen extends BaseScreen {
}
