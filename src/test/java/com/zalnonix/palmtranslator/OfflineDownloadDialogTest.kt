/*
 * Shows an OfflineDownloadDialog on a bare FragmentActivity, with ViewUtils.app and MMKV set
 * first. Checks that confirm closes the dialog and fires dismissCallback exactly once, and that a
 * result reported to its download listener also closes it.
 */
package com.zalnonix.palmtranslator

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offline pack prompt (offline translation without the packs): confirm opens the packs page, the last pack closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineDownloadDialogTest {

    @Test
    fun confirmOpensThePacksPageAndTheLastPackClosesThePrompt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewUtils.app = activity.application
        MMKV.initialize(activity)
        var opened = 0
        val dialog = OfflineDownloadDialog(activity).apply { dismissCallback = { opened++ } }
        dialog.show()
        dialog.binding.confirmView.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, opened)

        dialog.show()
        // The result arrives through the listener rather than a click. Idling the main looper runs
        // what it posts before isShowing is read.
        dialog.downloadListener.onResult("en", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
