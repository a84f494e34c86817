/*
 * Lets this ScrollView's scrolling be switched off at runtime. While the flag is false, both
 * onInterceptTouchEvent and onTouchEvent return false without calling the parent, so the view
 * neither takes touches from its children nor consumes its own, and drags don't scroll it.
 */
package com.zalnonix.palmtranslator.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * Description: 自定义带参数的ScrollView
 */
class CustomScrollView : ScrollView {
    /**
     * Starts true, so the view scrolls normally until setCanScroll(false) is called; it is read on
     * each touch event, so a change applies from the next event.
     */
    private var canScroll = true

    /**
     * Description: 是否可以滚动
     */
    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun getCanScroll(): Boolean {
        return canScroll
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            // 禁止滚动
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            // 禁止滚动
            false
        }
    }
}
