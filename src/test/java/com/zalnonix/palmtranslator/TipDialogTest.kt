package com.zalnonix.palmtranslator

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen tip: it shows its text; one showing when its screen is recreated (rotation, process restore) closes, as its tip is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipDialogTest {
    @Test
    fun aShowingTipClosesWhenItsScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tip = TipDialog("Saving")
        tip.show(controller.get().supportFragmentManager, "tip")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Saving", tip.dataBinding.tipText.text.toString())
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("tip"))
    }
}
