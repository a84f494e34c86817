/*
 * Exercises the invite page under Robolectric. openInvitePage puts an app helper, built on a plain
 * activity, into the invite manager before starting the page, and forgetHelper clears that helper
 * and the token after each test so neither carries into the next. The tests cover fetching the
 * invite code with the stored user's token, the sign-in prompt, the rotating banner, the reward
 * unit label, the offline message on resume, and the share sheet closing when the page is
 * recreated.
 */
package com.hd.trans

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.exception.HandlerException
import com.renvonex.invitesdk.bean.InviteListData
import com.renvonex.invitesdk.bean.inviterlistsData
import com.renvonex.invitesdk.ui.InviteMainActivity
import com.renvonex.invitesdk.ui.view.TextBannerView
import com.zalnonix.palmtranslator.AppInviteHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ClickUtils
import com.zalnonix.palmtranslator.InviteManager
import com.zalnonix.palmtranslator.InviteParams
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Invite friends: the page opened from the about page, with the app's helper handed in as that page does. */
@RunWith(RobolectricTestRunner::class)
class InviteJobTest {
    private fun openInvitePage(): InviteMainActivity {
        // The helper must be in place before the page is built, since setup takes the page through
        // create, start and resume.
        InviteManager.getInstance().inviteHelper = AppInviteHelper(Robolectric.buildActivity(Activity::class.java).get())
        return Robolectric.buildActivity(InviteMainActivity::class.java).setup().get()
    }

    @After
    fun forgetHelper() {
        InviteManager.getInstance().inviteHelper = null
        InviteParams.token = ""
    }

    @Test
    fun signedInUsersInviteCodeIsFetchedWithTheirToken() {
        val forms = mutableListOf<String>()
        LocalServer.answer("/invite/getinvitecode", "application/json") {
            forms.add(it.toString(Charsets.UTF_8)); "{\"code\":10000,\"invitecode\":\"C7\",\"invite_id\":\"5\"}".toByteArray()
        }
        // The stored user's token t9 is what the page's code request must carry.
        AppPreferences.rcUser = RCUser(usertoken = "t9", accounttype = "mobile")
        val page = openInvitePage()
        // The link fills in once the code reply arrives; its tail puts the reply's invite_id 5 and
        // invitecode C7 after productId 489.
        idleUntil { page.inviteLink.isNotEmpty() }
        assertTrue(forms.single().contains("\"usertoken\":\"t9\""))
        assertTrue(page.inviteLink.endsWith("productId=489&inviteid=5&invitecode=C7"))
    }

    @Test
    fun withoutUserThePageAsksToSignInAndOpensTheLoginRoute() {
        val page = openInvitePage()
        ClickUtils.lastClickTime = 0L
        // the login route is a hidden string, which the router refuses
        assertThrows(HandlerException::class.java) { page.findViewById<View>(com.renvonex.invitesdk.R.id.btn_transmit)!!.performClick() }
        // The toast appears before the routing throws, so it is still the latest toast.
        assertEquals("当前活动需登录参加", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBannerTurnsThroughNicknamesWithTheirRewards() {
        val page = openInvitePage()
        val flipper = page.findViewById<TextBannerView>(com.renvonex.invitesdk.R.id.textbannerview)!!.flipper
        val shown = mutableSetOf<Int>()
        // Four steps of 4 s each; at least two different children must have been shown, and the
        // page must stay open.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); shown.add(flipper.displayedChild) }
        assertFalse(page.isFinishing)
        assertTrue(shown.size > 1)
        val rows = (0 until flipper.childCount).map { ((flipper.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
        // Each row's first text must be a nickname followed by one of the three reward texts.
        assertTrue(rows.isNotEmpty() && rows.all { Regex(".+ 刚刚成功邀请获得(30天会员|1年会员|终身会员)").matches(it) })
    }

    @Test
    fun theRewardUnitShowsAgainWhenTheCountFallsBelowFive() {
        val page = openInvitePage()
        @Suppress("UNCHECKED_CAST")
        val lists = page.viewModel.inviterLists as MutableLiveData<inviterlistsData>
        fun post(active: Int) {
            // Each post replaces the list with entries numbered 1 to active; going from 5 down to
            // 1 is the case the test is named for.
            lists.value = inviterlistsData().apply { code = 10000; invitelistsdata = (1..active).map { InviteListData("", it, "1") } }
        }
        post(5)
        post(1)
        val units = page.findViewById<TextView>(com.renvonex.invitesdk.R.id.tv_member_units)!!
        assertEquals(View.VISIBLE, units.visibility)
        assertEquals("天会员", units.text.toString())
    }

    @Test
    fun resumedOfflineAfterTheLoginPromptThePageAsksToCheckTheNetwork() {
        InviteManager.getInstance().inviteHelper = AppInviteHelper(Robolectric.buildActivity(Activity::class.java).get())
        // offline from the start, so the first load stops at once and no background load clears the flag set below
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(InviteMainActivity::class.java).setup()
        // Toasts from creating the page are cleared, so only the one caused by the resume is
        // checked.
        ShadowToast.reset()
        // set as the login prompt leaves it
        controller.get().needRefresh = true
        // Pause then resume runs the resume path with needRefresh set, which must yield the
        // network message.
        controller.pause().resume()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theShareSheetShowingWhenThePageIsRecreatedCloses() {
        InviteManager.getInstance().inviteHelper = AppInviteHelper(Robolectric.buildActivity(Activity::class.java).get())
        val controller = Robolectric.buildActivity(InviteMainActivity::class.java).setup()
        // Shown under a tag so it can be looked up after the recreate; idling lets the show
        // transaction commit.
        controller.get().mShareDialog.show(controller.get().supportFragmentManager, "bottom_dialog")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation no fragment with that tag remains, so the restored sheet has closed
        // itself.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("bottom_dialog"))
    }
}
