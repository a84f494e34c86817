/*
 * One method, handed a SonActivity; implementers decide what it receives.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.SonActivity;

public interface SonActivityInjector {
    void injectSonActivity(SonActivity sonActivity);
}
