package com.zalnonix.palmtranslator

import android.view.MotionEvent
import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBigContentView

/** While the big input has focus, its parent may not take over the touch until the finger lifts (the text scrolls). */
class ContentTouchListener(private val view: InspirationBigContentView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (view.contentInput.isFocused) {
            when (event.action) {
                // Down and move keep the parent from taking the gesture, so the input scrolls its
                // own text; up gives it back.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returns false, so the view still handles the event itself.
        return false
    }
}
