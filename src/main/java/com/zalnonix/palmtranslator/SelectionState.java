package com.zalnonix.palmtranslator;

/** Whether a drag selection is waiting to start. */
public final class SelectionState {
    private static boolean active;

    private SelectionState() {
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
