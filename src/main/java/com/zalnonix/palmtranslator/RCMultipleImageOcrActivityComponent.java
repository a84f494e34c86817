/*
 * An interface with one method, injectActivity, taking an RCMultipleImageOcrActivity.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCMultipleImageOcrActivity;

public interface RCMultipleImageOcrActivityComponent {
    void injectActivity(RCMultipleImageOcrActivity rCMultipleImageOcrActivity);
}
