/*
 * Base for bottom-anchored, full-width fragments whose content slides up into place once the view
 * is created. Subclasses supply initView, which runs after the parent's onViewCreated and before
 * the slide begins.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding

/**
 * 底部显示、创建后内容自下而上滑入的 Base fragment
 */
abstract class AnimatedBindingFragment <T: ViewDataBinding>(layoutId:Int): BaseBindingFragment9<T>(layoutId) {

    override fun getGravity():Int{
        return Gravity.BOTTOM
    }

    override fun getScaleWidth():Float{
        return 1.0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        dataBinding.root.run {
            // X stays put while Y moves from one full own height below to the resting place; a
            // root 300 px tall starts 300 px lower and rises over 400 ms.
            val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            translateAnimation.duration = 400
            // fillAfter together with isFillEnabled keeps the root at the end position once the
            // animation finishes.
            translateAnimation.fillAfter = true
            translateAnimation.isFillEnabled = true
            this.startAnimation(translateAnimation)
            translateAnimation.setAnimationListener(FragmentAnimationListener())
        }
    }

    abstract fun initView()
}
