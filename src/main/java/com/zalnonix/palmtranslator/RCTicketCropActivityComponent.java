/*
 * An interface with one method, injectActivity, taking an RCTicketCropActivity.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCTicketCropActivity;

public interface RCTicketCropActivityComponent {
    void injectActivity(RCTicketCropActivity rCTicketCropActivity);
}
