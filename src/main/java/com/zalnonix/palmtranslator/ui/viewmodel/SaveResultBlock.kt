/*
 * Stores an OCR result through the repository inside call, then invokes an optional callback.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

internal suspend fun RecordViewModel.saveResultBlock(
	ocrResultBean: RCOcrResultBean, block: (() -> Unit)?
) {
	call {
		repository.saveOcrResultArray(ocrResultBean)
		// Runs only after the save returns, and is skipped when block is null.
		block?.invoke()
	}
}
