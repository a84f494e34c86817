/*
 * Callback interface that hands an EnlargedPhotoPreviewFragment to the implementer.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoPreviewFragment;

public interface EnlargedPhotoCallback {
    void onEnlargedPhoto(EnlargedPhotoPreviewFragment fragment);
}
