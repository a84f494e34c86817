/*
 * A progress dialog that opens on the first update below 100 and dismisses itself once progress
 * reaches 100. Tapping its text runs the cancel callback and then dismisses it.
 */
package com.zalnonix.palmtranslator.ui.view

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.OcrProgressPopBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.setOnClick

class OcrProgressPop(context: FragmentActivity, cancel: (() -> Unit)): BaseDialog<OcrProgressPopBinding>(context, LayoutInflater.from(context).inflate(R.layout.ocr_progress_pop, null), false) {
	val activity = context
	var cancelCallback: () -> Unit = cancel

	init {
		binding.textView.setOnClick {
			cancelCallback()
			dismiss()
		}
	}

	fun updateProgress(progress: Int){
		// A finished value arriving while hidden does nothing, so a completed task never flashes
		// the dialog open.
		if (!isShowing && progress >= 100) return
		if (!isShowing && progress < 100) show()
		binding.progressBar.progress = progress
		if (progress >= 100) {
			// Dismisses only while the host activity is not finishing, and a failed dismiss is
			// printed rather than thrown.
			if (activity != null && !activity.isFinishing){
				try {
					dismiss()
				} catch (exception: Exception){
					exception.printStackTrace()
				}
			}
		}
	}
}
