/*
 * A text view that shows the date field of each RCEvent.OrderCountDown posted on the event bus. It
 * subscribes when it is attached to a window and unsubscribes when it is detached. While it is
 * paused, incoming events are dropped rather than queued. After resume it shows the next event
 * that arrives, not the ones it missed.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent

/** Shows the time left of the order offer (RCEvent.OrderCountDown) while it is resumed. */
class HeaderCountDownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var paused = false
    /**
     * The same observer instance is used to subscribe and to unsubscribe, so removal at detach
     * finds it.
     */
    private val observer = Observer<RCEvent.OrderCountDown> { if (!paused) text = it.date }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, which is why the matching removeObserver in
        // onDetachedFromWindow is needed to stop updates to a detached view.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.OrderCountDown::class.java).observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.OrderCountDown::class.java).removeObserver(observer)
        super.onDetachedFromWindow()
    }
}
