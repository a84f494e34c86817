package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/** A screen whose title bar also shows the config's right icon; a tap on it calls [rightClick]. */
abstract class BaseTitleFragment : BaseDataBindingFragment() {

    open fun rightClick() {
    }

    /** The title bar, once shown. */
    var mTitleRootView: View? = null

    override fun getTitleView(inflater: LayoutInflater, container: FrameLayout?): View? {
        val bar = super.getTitleView(inflater, container) as LinearLayout? ?: return null
        val icon = getTitleConfig()?.rightIcon ?: 0
        if (icon != 0) {
            val size = DensityUtils.dpToPx(48f).toInt()
            val right = ImageView(inflater.context)
            right.setImageResource(icon)
            right.scaleType = ImageView.ScaleType.CENTER_INSIDE
            right.setOnClickListener { rightClick() }
            bar.addView(right, LinearLayout.LayoutParams(size, size))
        }
        mTitleRootView = bar
        return bar
    }
}
