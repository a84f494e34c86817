package com.zalnonix.palmtranslator;

/**
 * ListItem2 subtype that adds a mutable enabled flag, which starts out true.
 */
public abstract class ToggleBase extends ListItem2 {
    public boolean enabled = true;
}
