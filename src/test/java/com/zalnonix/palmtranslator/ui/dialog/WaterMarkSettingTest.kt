/*
 * Shows the watermark dialog, drives its controls and confirms, then checks the listener and
 * AppPreferences. It sets the preview text with spaces around it and clicks one colour button. It
 * moves the opacity and size seek bars, then finds the confirm button by id and clicks it. Only
 * onTextConfirmed records anything and the other callbacks are empty, so the test checks the
 * stored values rather than the live change events.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.model.bean.RCWaterMarkColor
import com.zalnonix.palmtranslator.startedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The watermark settings: the chosen text, colour, opacity and size are kept on confirm and handed to the listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterMarkSettingTest {

    @Test
    fun confirmedWatermarkIsKept() {
        startedApp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WaterMarkSettingDialog()
        val confirmed = mutableListOf<String>()
        dialog.changeListener = object : WaterMarkSettingDialog.WaterMarkChangeListener {
            override fun onColorChanged(selected: Int) {}
            override fun onOpacityChanged(rate: Float) {}
            override fun onTextChanged(text: String) {}
            override fun onSizeChanged(rate: Float) {}
            override fun onCancel() {}
            override fun onTextConfirmed(text: String) { confirmed += text }
        }
        dialog.show(activity.supportFragmentManager, null)
        // Drained so the shown dialog has its view before its bindings are used.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.setPreviewText(" Draft ")
        // The only colour change in the test; the stored colour asserted below is BLUE.
        dialog.dataBinding.countDownTimer.performClick()
        // Progress 40 is stored as an opacity of 0.4.
        dialog.dataBinding.seekBar.progress = 40
        // Progress 10 is stored as a size of 16.
        dialog.dataBinding.ref.progress = 10
        dialog.requireView().findViewById<android.view.View>(com.zalnonix.palmtranslator.R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // " Draft " comes back as "Draft": the text is trimmed before it reaches the listener and
        // the preferences.
        assertEquals(listOf("Draft"), confirmed)
        assertEquals("Draft", AppPreferences.waterMarkText)
        assertEquals(RCWaterMarkColor.BLUE, AppPreferences.waterMarkColor)
        assertEquals(0.4f, AppPreferences.waterMarkAlpha, 0.001f)
        assertEquals(16f, AppPreferences.waterMarkSize, 0.001f)
    }
}
