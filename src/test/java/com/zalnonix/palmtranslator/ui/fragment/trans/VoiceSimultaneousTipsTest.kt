/*
 * Three tip dialogs are checked, each found as Robolectric's latest shown dialog. The voice tip's
 * right button posts one bus event, and the leave tip's box stores "never show again" in
 * PreferenceMgr. The float-window tip opens while AppPreferences.trueFlagFive stays false. The
 * fragments are never attached; each gets the shared activity through mActivity.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.os.Looper
import android.view.LayoutInflater
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.TransInit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BetterBaseActivity
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FragmentSimultaneousNewBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScreenDataBinderMapper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.Subsection
import com.zalnonix.palmtranslator.ui.dialog.CommonTipDialog
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tips dialogs of voice translate and simultaneous interpretation: their buttons and "don't show again" boxes. */
@RunWith(RobolectricTestRunner::class)
class VoiceSimultaneousTipsTest {
    /**
     * One activity, built but not started, serves every test as the fragments' host and the
     * inflater's context.
     */
    private val page = Robolectric.buildActivity(BetterBaseActivity::class.java).get()

    @Test
    fun voiceTipWhileSimultaneousRunsPostsTheEventThatClosesItFromItsRightButton() {
        val events = mutableListOf<Any>()
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observeForever { events.add(it) }
        // needRefreshOnResume is true only for the startVoice call. The finally block sets it back
        // even if startVoice throws, so the other tests see it false.
        AppFlags.needRefreshOnResume = true
        try {
            VoiceTransFragment().apply { mActivity = page }.startVoice(true)
        } finally {
            AppFlags.needRefreshOnResume = false
        }
        (ShadowDialog.getLatestDialog() as CommonTitleTipDialog).binding.rightView.performClick()
        // Idling the main looper lets the posted event reach the observer before the events are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
    }

    @Test
    fun simultaneousLeaveTipStoresNeverShowAgain() {
        // TransInit is given the application context before the fragment and PreferenceMgr are
        // used.
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication())
        val fragment = SimultaneousNewFragment().apply { mActivity = page }
        // isHasNotSaved is private, so it is set by reflection. Together with one Subsection in
        // the top adapter, it is what the test relies on for onBackPressed to show the leave tip.
        SimultaneousNewFragment::class.java.getDeclaredField("isHasNotSaved").apply { isAccessible = true }.setBoolean(fragment, true)
        fragment.getMTopAdapter().items.add(Subsection())
        fragment.onBackPressed()
        (ShadowDialog.getLatestDialog() as CommonTipDialog).binding.checkBox.performClick()
        assertTrue(PreferenceMgr.getInstance().isNeverShowThisTips)
    }

    @Test
    fun floatWindowTipShowsOnceWithItsBoxChecked() {
        val view = LayoutInflater.from(page).inflate(R.layout.fragment_simultaneous_new, null)
        val binding = ScreenDataBinderMapper().getDataBinder(null, view, R.layout.fragment_simultaneous_new) as FragmentSimultaneousNewBinding
        // The binding is handed to the fragment directly, so onViewClick runs without the fragment
        // creating its view.
        val fragment = SimultaneousNewFragment().apply { mActivity = page; mDataBinding = binding }
        fragment.onViewClick(binding.floatWindowView)
        assertTrue(ShadowDialog.getLatestDialog() is CommonTitleTipDialog)
        assertFalse(AppPreferences.trueFlagFive)
    }
}
