package com.zalnonix.palmtranslator;

/**
 * Handles a tap on the floating window in place of opening its target page.
 */
public interface ClickHandler {
    /**
     * No arguments: the handler carries whatever state it needs itself.
     */
    void handleClick();
}
