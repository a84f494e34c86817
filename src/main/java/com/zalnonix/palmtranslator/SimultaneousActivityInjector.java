/*
 * Single-method contract that is handed a SimultaneousActivity to inject into.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.SimultaneousActivity;

public interface SimultaneousActivityInjector {
    void injectSimultaneousActivity(SimultaneousActivity activity);
}
