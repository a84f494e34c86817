/*
 * Single-method callback that receives a QuickTransformResultFragment to bind.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultFragment;

public interface ResultFragmentListener {
    void bind(QuickTransformResultFragment fragment);
}
