/*
 * Lets an injector fill the counting preview fragment's dependencies through a single inject call.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountPreviewFragment;

public interface ImageCountPreviewFragment_GeneratedInjector {
    void inject(ImageCountPreviewFragment imageCountPreviewFragment);
}
