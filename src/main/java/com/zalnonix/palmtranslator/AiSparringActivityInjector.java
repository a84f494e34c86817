/*
 * One entry point that takes an AiSparringActivity to inject.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.AiSparringActivity;

public interface AiSparringActivityInjector {
    void injectAiSparringActivity(AiSparringActivity aiSparringActivity);
}
