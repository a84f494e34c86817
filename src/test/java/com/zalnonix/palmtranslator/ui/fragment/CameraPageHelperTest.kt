package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.MainLayoutBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The camera scan page's text helper: in several-pictures mode each shot is kept and counted, up to 30, and undo drops them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraPageHelperTest {

    @Test
    fun shotsAreCollectedUntilUndone() {
        val app: Application = RuntimeEnvironment.getApplication()
        ViewUtils.application = app
        ViewUtils.appContext = app
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The layout is inflated with no parent and no attach, only to give the helper its
        // binding.
        val binding = DataBindingUtil.inflate<MainLayoutBinding>(LayoutInflater.from(activity), R.layout.fragment_main_function2, null, false)
        val helper = PageHelper.CameraWords(binding, "words")
        // The switch off is what puts the helper in several-pictures mode, so this comes before
        // any path is added.
        binding.springSwitch.setSwitchState(false)

        // The paths are kept as given, in the order they were added.
        helper.addPath("/sdcard/a.jpg", activity)
        helper.addPath("/sdcard/b.jpg", activity)
        assertEquals(listOf("/sdcard/a.jpg", "/sdcard/b.jpg"), helper.selectedPaths)
        assertEquals("2", binding.secondaryText.text.toString())
        // The cap is 30, so two shots leave 30 - 2 = 28 slots.
        assertEquals(28, helper.getRemainingSlots())
        assertTrue(helper.hasSelection() && helper.canAddMore())

        // reset is the undo. It drops every path and frees all 30 slots.
        helper.reset()
        assertFalse(helper.hasSelection())
        assertEquals(30, helper.getRemainingSlots())
    }
}
