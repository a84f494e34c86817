/*
 * Callback interface that receives a TransparentDialogActivity from whoever invokes it.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.TransparentDialogActivity;

public interface TransparentDialogCallback {
    void onTransparentDialog(TransparentDialogActivity transparentDialogActivity);
}
