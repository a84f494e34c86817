package com.zalnonix.palmtranslator.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalnonix.palmtranslator.BindingUtils
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.OcrScanAnimBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OcrScanAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {
	val binding = BindingUtils.inflate(LayoutInflater.from(getContext()), R.layout.ocr_scan_anim, this, true) as OcrScanAnimBinding
	var viewHeight = 0
	var scanAnimator: ObjectAnimator? = null

	init {
		viewTreeObserver.addOnGlobalLayoutListener {
			viewHeight = height
		}
	}

	fun startAnim(){
		MainScope().launch {
			CoroutineLauncher.delay(50L)
			MismatchMessageBuilder.setAppCompatImageViewPair(byteArrayOf(), byteArrayOf(), binding.imageView, binding.imageView, true)
			// Scan line moves from the top down to the last layout height of this view
			val end = viewHeight - binding.imageView.measuredHeight
			val animator = ObjectAnimator.ofFloat(binding.imageView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0f, end.toFloat())
			scanAnimator = animator
			animator.repeatCount = ValueAnimator.INFINITE
			animator.duration = 1500
			animator.start()
		}
	}
}
