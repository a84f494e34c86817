/*
 * Places an OcrToggleButton in a themed activity and collects its tabChange and startOcr callbacks
 * to count how often each one fires. The first test checks that repeated clicks on the same tab
 * are reported once; the second runs the button's shrinking animation to its end and then checks
 * that the button regains its width. The looper is idled after attaching and after the clicks so
 * that posted work runs before the assertions.
 */
package com.zalnonix.palmtranslator.ui.view

import android.app.Application
import android.os.Looper
import android.view.View
import com.zalnonix.palmtranslator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.zalnonix.palmtranslator.themedActivity

/** OCR results: the toggle's tabs switch the shown page once per change and its button starts the OCR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrToggleButtonTest {

    @Test
    fun tabsAndOcrButton() {
        val activity = themedActivity()
        val toggle = OcrToggleButton(activity, null)
        activity.setContentView(toggle)
        val tabs = mutableListOf<OcrToggleButton.Tab>()
        var ocrStarts = 0
        // The callbacks are set before any click, so every reported change is captured.
        toggle.tabChange = { tabs.add(it) }
        toggle.startOcr = { ocrStarts++ }
        // Work posted while the view attaches runs here, before the clicks.
        shadowOf(Looper.getMainLooper()).idle()

        fun click(id: Int) = toggle.findViewById<View>(id)!!.performClick()
        click(R.id.info_tab)
        // The second click on the tab that is already selected is expected to add nothing to tabs.
        click(R.id.info_tab)
        click(R.id.file_tab)
        click(R.id.ocr_button)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(OcrToggleButton.Tab.TAB_INFO, OcrToggleButton.Tab.TAB_FILE), tabs)
        // Exactly one OCR start is expected for the one click on ocr_button; the tab clicks must
        // not trigger it.
        assertEquals(1, ocrStarts)
    }

    @Test
    fun theOcrButtonHiddenByATabChangeGetsItsWidthBackWhenItShows() {
        val activity = themedActivity()
        val toggle = OcrToggleButton(activity, null)
        activity.setContentView(toggle)
        shadowOf(Looper.getMainLooper()).idle()
        // The button has to be in the OCR state for a tab change to narrow it.
        toggle.setState(OcrToggleButton.State.OCR)
        // a tab change while recognized narrows the button to nothing over 300 ms
        toggle.findViewById<View>(R.id.info_tab)!!.performClick()
        // The 500 ms window outlasts the 300 ms narrowing, so the button is at zero width when the
        // state changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        toggle.setState(OcrToggleButton.State.NO_OCR)
        shadowOf(Looper.getMainLooper()).idle()
        // A width above zero shows that the NO_OCR state undoes the narrowing left by the earlier
        // animation.
        assertTrue(toggle.findViewById<View>(R.id.ocr_button)!!.width > 0)
    }
}
