/*
 * Callback interface that hands an ImageConvertFragment to its implementer.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.ImageConvertFragment;

public interface ImageConvertListener {
    void onConvertFragment(ImageConvertFragment convertFragment);
}
