/*
 * A bar with file and info tabs and an OCR button whose visibility follows State. Tab clicks and
 * setTab write tabLiveData. Once the view is attached, an observer handles each value: it shrinks
 * the OCR button when state is OCR, then passes the tab to tabChange. The OCR button only calls
 * startOcr.
 */
package com.zalnonix.palmtranslator.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zalnonix.palmtranslator.OcrToggleButtonBinding
import com.zalnonix.palmtranslator.setOnClick

class OcrToggleButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	enum class Tab { TAB_FILE, TAB_INFO }

	enum class State { GONE, OCR, NO_OCR, OCR_ING }

	private val binding = OcrToggleButtonBinding.inflate(LayoutInflater.from(context), this, true)

	var state = State.GONE
	var tabChange: ((Tab)-> Unit)? = null
	var startOcr: (() -> Unit)? = null
	val tabLiveData = MutableLiveData<Tab>()

	/**
	 * This is null until a tab is first set.
	 */
	private val currentTab: Tab?
		get() = tabLiveData.value

	init {
		binding.ocrButton.setOnClick {
			startOcr?.invoke()
		}
		binding.infoTab.setOnClick {
			// Clicking the tab that is already selected writes nothing, so observers get no repeat
			// value.
			if (currentTab != Tab.TAB_INFO) {
				tabLiveData.value = Tab.TAB_INFO
			}
		}
		binding.fileTab.setOnClick {
			if (currentTab != Tab.TAB_FILE) {
				tabLiveData.value = Tab.TAB_FILE
			}
		}
		// The lifecycle owner is only reachable once the view is attached
		post {
			val owner = findViewTreeLifecycleOwner()
			if (owner != null) {
				// The observer is added once; values set before this point reach it only as the
				// latest value once the owner is active.
				tabLiveData.observe(owner, Observer { tab ->
					if (state == State.OCR) {
						hideOcr()
					}
					tabChange?.invoke(tab)
				})
			}
		}
	}

	/** Shows the OCR button while the card is not recognized (pressable) or being recognized; selects [tab] if given. */
	fun setState(state: State, tab: Tab? = null) {
		this.state = state
		// The button is visible for NO_OCR and OCR_ING but can be pressed only in NO_OCR; GONE and
		// OCR hide it.
		binding.ocrButton.visibility = if (state == State.NO_OCR || state == State.OCR_ING) View.VISIBLE else View.GONE
		binding.ocrButton.isEnabled = state == State.NO_OCR
		// Resetting to WRAP_CONTENT undoes any fixed width left behind by the shrink animation.
		binding.ocrButton.layoutParams = binding.ocrButton.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
		tab?.let { setTab(it) }
	}

	fun setTab(tab: Tab) {
		tabLiveData.value = tab
	}

	private fun hideOcr() {
		animateWidth(binding.ocrButton, 0, 300L) {
			// The state becomes GONE only after the width animation finishes.
			state = State.GONE
		}
	}

	private fun animateWidth(view: View, targetWidth: Int, duration: Long, onEnd: (() -> Unit)?) {
		val params = view.layoutParams
		// This goes from the current width to targetWidth and writes params on every frame; for
		// example, 200 to 0 over 300 ms.
		val animator = ValueAnimator.ofFloat(view.width.toFloat(), targetWidth.toFloat())
		animator.duration = duration
		animator.addUpdateListener {
			params.width = (animator.animatedValue as Float).toInt()
			view.layoutParams = params
		}
		animator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationEnd(animation: Animator?) {
				onEnd?.invoke()
			}

			override fun onAnimationCancel(animation: Animator?) {}

			override fun onAnimationRepeat(animation: Animator?) {}

			override fun onAnimationStart(animation: Animator?) {}
		})
		animator.start()
	}
}
