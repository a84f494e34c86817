/*
 * A callback that receives the fragment showing a translation result.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCTranslationResultFragment;

public interface TranslationResultListener {
    void onResultFragment(RCTranslationResultFragment fragment);
}
