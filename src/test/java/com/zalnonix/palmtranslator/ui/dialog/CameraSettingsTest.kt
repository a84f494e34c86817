/*
 * Checks the camera page's settings dialog and filter popup against the stored preferences. Clicks
 * on the delay and rotation buttons and the grid switch reach both the dialog's listeners and
 * AppPreferences. A second dialog built afterwards shows the same choices selected, so it reads
 * them back from the preferences. Picking the filter at position 4 sets the shared selected filter
 * and stores its type. setUp starts the app, with MMKV initialised, before each test.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.startedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The camera page's settings and filter: a choice is stored, read back by the next dialog, and handed to the next crop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraSettingsTest {

    @Before
    fun setUp() {
        startedApp()
    }

    @Test
    fun settingsAreSavedAndShownAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val delays = mutableListOf<Int>()
        val grids = mutableListOf<Boolean>()
        val dialog = CameraSettingDialog(activity).apply {
            delayOptionListener = { delays += it }
            firstSwitchListener = { grids += it }
        }
        // Index 2 of the delay buttons is stored as delay level 2, and index 1 of the rotation
        // buttons as rotation mode 1, as asserted below.
        dialog.mDelayBtnList[2].performClick()
        dialog.mDirectBtnList[1].performClick()
        dialog.binding.firstSwitch.isChecked = true
        assertEquals(listOf(2), delays)
        assertEquals(listOf(true), grids)
        assertEquals(2, AppPreferences.delayLevel())
        assertEquals(1, AppPreferences.rotationMode())
        assertTrue(AppPreferences.grid)

        // Built with no listeners, so its selections can only come from what was stored above.
        val again = CameraSettingDialog(activity)
        assertTrue(again.mDelayBtnList[2].isSelected && again.mDirectBtnList[1].isSelected)
        assertTrue(again.binding.firstSwitch.isChecked)
    }

    @Test
    fun chosenFilterGoesToTheNextCrop() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pop = CameraFilterPop(activity)
        // Position 4 selects WhiteAndBlack, both as the shared filter and as the stored type.
        pop.viewModel.onItemClickListener.onItemClick(pop.viewModel, 4, pop.binding.recyclerView)
        assertEquals(RCFilter.WhiteAndBlack, RCFilter.selectRcFilter)
        assertEquals(RCFilter.WhiteAndBlack.type, AppPreferences.intSettingFive)
    }
}
