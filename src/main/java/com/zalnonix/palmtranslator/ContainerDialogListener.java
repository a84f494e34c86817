/*
 * Callback that receives a ContainerNewDialogActivity instance through onContainerDialog.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.ContainerNewDialogActivity;

public interface ContainerDialogListener {
	void onContainerDialog(ContainerNewDialogActivity dialog);
}
