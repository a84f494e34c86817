/*
 * Declares one inject call that takes the picture result preview fragment.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment;

public interface PictureFragmentComponent {
    void inject(PictureProcessingResultPreviewFragment pictureProcessingResultPreviewFragment);
}
