package com.zalnonix.palmtranslator

import android.animation.Animator
import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment
import kotlin.jvm.internal.Ref

class CountdownListener(
    @JvmField val fragment: MainFunctionFragment,
    @JvmField val elapsedCounter: Ref.IntRef,
    @JvmField val totalSeconds: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        elapsedCounter.element += 1
        (fragment.mDataBinding as FragmentMainFunctionBinding).primaryText.text =
            "${(totalSeconds - elapsedCounter.element)}"
    }
}
