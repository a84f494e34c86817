/*
 * Measures an AutoTextView twice under native graphics, once with a bold span and once with the
 * same plain text, and expects both widths to match and to be above zero.
 */
package com.zalnonix.palmtranslator.ui.view

import android.app.Application
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.zalnonix.palmtranslator.themedActivity

/** The auto-sizing text view measures the text it is given, styled or plain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoTextViewTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun styledTextIsMeasuredLikeItsPlainText() {
        val view = AutoTextView(themedActivity(), null)
        // The same AT_MOST 1000 spec is used for both dimensions, so only the text differs between
        // the two measurements.
        val atMost = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        // Reuses one view and sets new text each time, so the second measurement must reflect the
        // new text and not a cached size.
        fun widthOf(text: CharSequence): Int {
            view.text = text
            view.measure(atMost, atMost)
            return view.measuredWidth
        }
        // The bold span covers all 8 characters of "Counting".
        val styled = SpannableString("Counting").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        val styledWidth = widthOf(styled)
        // Without this check, two widths of 0 would pass the equality below.
        assertTrue(styledWidth > 0)
        assertEquals(widthOf("Counting"), styledWidth)
    }
}
