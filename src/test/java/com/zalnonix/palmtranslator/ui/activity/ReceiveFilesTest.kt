/*
 * Starts ReceiveFilesActivity with no shared file and checks that it refuses. The latest toast has
 * a custom view whose content_text_view shows file_cant_be_read, and the activity is finishing.
 */
package com.zalnonix.palmtranslator.ui.activity

import android.widget.TextView
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ui.activity.receive.ReceiveFilesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A share that carries no file is refused: the injected toast says so and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ReceiveFilesTest {
    @Test
    fun shareWithoutFileIsRefused() {
        // setup() runs the full start with Robolectric's default intent, which carries no file.
        val activity = Robolectric.buildActivity(ReceiveFilesActivity::class.java).setup().get()
        // The toast text is read from the custom view's content_text_view rather than from a plain
        // toast message.
        val shown = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.content_text_view)
        assertEquals(activity.getString(R.string.file_cant_be_read), shown!!.text.toString())
        assertTrue(activity.isFinishing)
    }
}
