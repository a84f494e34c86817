/*
 * Runs under Robolectric against a local server: answer registers a JSON reply for a path and can
 * collect each request body as UTF-8 text, and asOnApi24 installs a test certificate before
 * creating a container activity whose view models the tests take through ViewModelProvider. The
 * tests drive sign-in through the WeChat entry activity, the profile refresh, a refused phone
 * login, a new intent on the home screen, and the profile page's discount countdown and expire
 * text, waiting with idleUntil or by advancing the main looper.
 */
package com.hd.trans

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.ApiErrorTipDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ProfileFragmentBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.model.bean.RCVip
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.ui.activity.MainActivity
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.ui.fragment.RCPhoneLoginFragment
import com.zalnonix.palmtranslator.ui.fragment.home.HomeProfileFragment
import com.zalnonix.palmtranslator.ui.fragment.home.MineViewModel
import com.zalnonix.palmtranslator.ui.viewmodel.LoginViewModel
import com.zalnonix.palmtranslator.wxapi.WXEntryActivity
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 27 (login) and 31 (profile): the sign-in and profile view models, made by the page's component, reach the server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * seen defaults to a fresh list, so callers that don't check the request body can leave it
     * out.
     */
    private fun answer(path: String, json: String, seen: MutableList<String> = mutableListOf()) =
        LocalServer.answer(path, "application/json") { seen.add(it.toString(Charsets.UTF_8)); json.toByteArray() }

    /**
     * The injected live user sets shortcuts whose ids are hidden (""), which API 25+ refuses: run as on API 24.
     * Hidden preference keys all decode to "" and share one entry, so each test stores the server clock's
     * offset there last, as a number, before the repository reads it.
     */
    private fun asOnApi24(block: (ContainerNewActivity) -> Unit) {
        installWithATestCertificate()
        // The activity is only created, not started, and each block gets it inside the API 24 run.
        com.zalnonix.palmtranslator.asOnApi24 { block(Robolectric.buildActivity(ContainerNewActivity::class.java).create().get()) }
    }

    @Test
    fun weChatAuthorisationCodeSignsTheUserIn() = asOnApi24 { activity ->
        val forms = mutableListOf<String>()
        answer("/user/wechatlogin", "{\"code\":10000,\"userinfo\":{\"username\":\"wx1\",\"usertoken\":\"t1\"}}", forms)
        val model = ViewModelProvider(activity).get(LoginViewModel::class.java)
        // The receiver is registered before onResp below, the call that hands the code on.
        model.registerWeChatReceiver()
        // WeChat answers its entry activity, which hands the code on to the sign-in page
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // The clock offset goes in after the entry activity is built and right before the call
        // that reaches the server.
        AppPreferences.longSetting = 1L
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code" })
        // Runs the looper until the token arrives; exactly one request must have been sent, and
        // its body must carry the code.
        idleUntil { model.currentUser.value.usertoken == "t1" }
        assertTrue(forms.single().contains("code=wx-code"))
        assertEquals("t1", model.currentUser.value.usertoken)
    }

    @Test
    fun profilePageRefreshesTheSignedInUserFromTheServer() = asOnApi24 { activity ->
        val forms = mutableListOf<String>()
        answer("/user/memprofile", "{\"code\":10000,\"userinfo\":{\"username\":\"u1\",\"usertoken\":\"t2\",\"nickname\":\"Ann\"}}", forms)
        val model = ViewModelProvider(activity).get(MineViewModel::class.java)
        AppPreferences.longSetting = 1L
        model.updateUserInfo()
        idleUntil { model.liveUser.value.nickname == "Ann" }
        assertEquals("Ann", model.liveUser.value.nickname)
        // A single request body shows the refresh reached the server once.
        assertEquals(1, forms.size)
    }

    @Test
    fun aLoginTheServerRefusesShowsItsErrorTip() = asOnApi24 { created ->
        // the page's model stores the user under the shared hidden key; the login type the page reads goes there last
        ViewModelProvider(created).get(LoginViewModel::class.java)
        AppPreferences.loginType = RCLoginType.NONE
        val intent = Intent(created, ContainerNewActivity::class.java).putExtra("KEY_FRAGMENT_NAME", "/app/LoginPhone")
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java, intent).setup().get()
        // Adds the fragment named by the KEY_FRAGMENT_NAME extra; idling the looper lets that
        // transaction run before the page is looked up.
        activity.showInitialFragment(null)
        shadowOf(activity.mainLooper).idle()
        val page = activity.supportFragmentManager.fragments.single() as RCPhoneLoginFragment
        @Suppress("UNCHECKED_CAST")
        (page.viewModel.getException() as MutableLiveData<AppException>).value = ApiException("", 40001)
        shadowOf(activity.mainLooper).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ApiErrorTipDialog && dialog.isShowing)
    }

    @Test
    fun aNewIntentWithoutAShortcutOpensNothingForAFreeUser() = asOnApi24 {
        val home = Robolectric.buildActivity(MainActivity::class.java).create()
        // Drains every activity started while the home screen was created, so only what the new
        // intent starts is left to check.
        while (shadowOf(home.get()).nextStartedActivity != null) Unit
        home.newIntent(Intent())
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }

    @Test
    fun theProfilesDiscountCountdownStopsTickingWhenThePageStops() = asOnApi24 {
        val controller = Robolectric.buildActivity(ContainerNewActivity::class.java).setup()
        // a forever VIP within the discount day: the profile page counts the offer down every 100 ms
        val forever = System.currentTimeMillis() / 1000 + 20 * 365 * 24 * 3600L
        ViewModelProvider(controller.get()).get(MineViewModel::class.java).liveUser.value = RCUser(vip = listOf(RCVip("v1", auth_value = forever)))
        val page = HomeProfileFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val expire = (page.mDataBinding as ProfileFragmentBinding).profileView.expireText
        val shown = expire.text.toString()
        // One second of looper time spans about ten 100 ms ticks, so the text must change; after
        // stop, the same second must leave it as it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals(shown, expire.text.toString())
        controller.pause().stop()
        val stopped = expire.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(stopped, expire.text.toString())
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun theProfilesExpireTextIsItsDimensionsPixelSizeOnADenseScreen() = asOnApi24 {
        val controller = Robolectric.buildActivity(ContainerNewActivity::class.java).setup()
        // a forever VIP past the discount day (checked at 1 ms): no later branch sets the expire text's size again
        val forever = System.currentTimeMillis() / 1000 + 20 * 365 * 24 * 3600L
        ViewModelProvider(controller.get()).get(MineViewModel::class.java).liveUser.value = RCUser(vip = listOf(RCVip("v1", auth_value = forever)))
        AppPreferences.lastCheckTime = 1L
        val page = HomeProfileFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val expire = (page.mDataBinding as ProfileFragmentBinding).profileView.expireText
        // Under xxhdpi the density is 3, so a dp dimension is three times its dp value in pixels;
        // getDimensionPixelSize rounds to whole pixels and textSize reports pixels as a float.
        assertEquals(page.resources.getDimensionPixelSize(R.dimen.s_dimen_13dp).toFloat(), expire.textSize)
    }
}
