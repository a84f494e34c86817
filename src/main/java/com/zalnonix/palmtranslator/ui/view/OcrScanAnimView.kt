/*
 * A layout holding a scan-line image that startAnim moves repeatedly from the top of this view
 * down to its bottom edge. The global layout listener records the view's height on each layout
 * pass, and the animation coroutine reads that height after a short delay to compute how far the
 * line travels.
 */
package com.zalnonix.palmtranslator.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zalnonix.palmtranslator.OcrScanAnimBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OcrScanAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {
	val binding = DataBindingUtil.inflate<OcrScanAnimBinding>(LayoutInflater.from(getContext()), R.layout.ocr_scan_anim, this, true)
	var viewHeight = 0
	var scanAnimator: ObjectAnimator? = null

	init {
		viewTreeObserver.addOnGlobalLayoutListener {
			// This stays 0 until the first layout pass; with 0 the computed end would be negative.
			viewHeight = height
		}
	}

	fun startAnim(){
		MainScope().launch {
			// The delay gives layout time to set viewHeight before the end position is computed.
			delay(50L)
			ViewUtils.setEnabled(binding.imageView, true)
			// Scan line moves from the top down to the last layout height of this view
			val end = viewHeight - binding.imageView.measuredHeight
			val animator = ObjectAnimator.ofFloat(binding.imageView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0f, end.toFloat())
			// The running animator is kept in this field.
			scanAnimator = animator
			animator.repeatCount = ValueAnimator.INFINITE
			animator.duration = 1500
			animator.start()
		}
	}
}
