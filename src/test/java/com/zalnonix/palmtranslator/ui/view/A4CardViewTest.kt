/*
 * Measures an A4CardView at a fixed width of 708 and an unspecified height, the way a scrolling
 * parent measures a child, and expects a height of 999. That height must come from the card's
 * width, because the parent offers none.
 */
package com.zalnonix.palmtranslator.ui.view

import android.app.Application
import android.view.View.MeasureSpec
import com.zalnonix.palmtranslator.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The A4 card keeps the A4 ratio whatever height its parent offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class A4CardViewTest {

    @Test
    fun aCardInAScrollingParentIsAsHighAsAnA4Page() {
        val card = A4CardView(themedActivity(), null)
        card.measure(MeasureSpec.makeMeasureSpec(708, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(999, card.measuredHeight)
    }
}
