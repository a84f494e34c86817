/*
 * Declares the one call that gives an RCCropTicketFragment its dependencies.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCCropTicketFragment;

public interface CropTicketFragmentInjector {
    void injectRCCropTicketFragment(RCCropTicketFragment rCCropTicketFragment);
}
