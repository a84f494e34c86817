/*
 * Six void callbacks, from show and dismiss to retry and select.
 */
package com.zalnonix.palmtranslator;

public interface PageActionListener {
	 void  onShow();

	 void  onDismiss();

	 void  onConfirm();

	 void  close();

	 void  onRetry();

	void onSelect();
}
