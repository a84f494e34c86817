/*
 * Implementations receive a QuickTransformFragment through this single method.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment;

public interface QuickTransformFragmentInjector {
    void injectQuickTransformFragment(QuickTransformFragment quickTransformFragment);
}
