/*
 * Builds and drives a one-key phone-number login page on top of the auth SDK's
 * PhoneNumberAuthHelper, extending LoginViewModel. The init block registers a custom layout and UI
 * config once; the layout's views are looked up when the page attaches to a window and stored in
 * the nullable view fields, which the click handlers and a one-second delayed hint then read.
 * oneKeyLogin turns an SDK token into a logged-in user through the repository, and stateLive
 * publishes 1 on setup and 2 on close or teardown. Every exit path goes through quitLoginPage,
 * which also cancels the pending hint.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.R as AuthR
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.zalnonix.palmtranslator.ActivityResultHandler
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.ApiService2
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.AuthListener
import com.zalnonix.palmtranslator.LoginTypePopup
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TipPopup
import com.zalnonix.palmtranslator.UiClickListener
import com.zalnonix.palmtranslator.ViewUtils.appContext
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.AnimationUtils2
import com.zalnonix.palmtranslator.utils.SecurityUtils
import com.zalnonix.palmtranslator.setVisible
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class RCLoginPresenter(
    private val mContext: Context,
    private val gson: Gson,
    userRepository: ApiService2,
    private val user: RCLiveUser
) : LoginViewModel(mContext, userRepository, user) {
    /**
     * Set only when the login page attaches; the ONEKEY hint dereferences it with !!, so the page
     * must be attached before the delayed hint runs.
     */
    var loginView: View? = null
    /**
     * Anchor for the PHONE hint popup, captured on attach and read with !!.
     */
    var switchView: View? = null
    /**
     * First child of checkboxView, cleared on detach; while it is null a WeChat tap does nothing.
     */
    var checkBox: CheckBox? = null
    /**
     * Captured on attach and, unlike checkBox, never cleared on detach.
     */
    var checkboxView: FrameLayout? = null
    /**
     * Pulsed when the agreement is unchecked; its layout params are rewritten on attach to sit
     * below the login button.
     */
    var protocolView: View? = null

    /**
     * Lazy, so the popup and its AppCompatActivity cast happen on first use; a non-activity
     * context throws ClassCastException at that point, not during construction.
     */
    private val loginPhonePop by lazy {
        LoginTypePopup(mContext as AppCompatActivity, RCLoginType.PHONE)
    }

    private val oneKeyPop by lazy {
        LoginTypePopup(mContext as AppCompatActivity, RCLoginType.ONEKEY)
    }

    /**
     * Shown when WeChat is tapped with the agreement unchecked and dismissed once the box becomes
     * checked.
     */
    private val privacyPop by lazy {
        TipPopup(mContext as AppCompatActivity)
    }

    /**
     * 1 after onSetup, 2 after closeScreen or onTeardown.
     */
    val stateLive = MutableLiveData<Int>()
    lateinit var authHelper: PhoneNumberAuthHelper
    /**
     * Property initializers and init blocks run in declaration order, so this listener and the
     * handler exist before the init block passes them to the SDK and posts to the handler.
     */
    val tokenResultListener = AuthListener(this)
    /**
     * Holds only the delayed login-type hint; quitLoginPage empties it.
     */
    val handler = Handler()

    /**
     * Publishes state 1 and then quits the SDK page, clearing any queued hint.
     */
    override fun onSetup() {
        stateLive.value = 1
        quitLoginPage()
    }

    override fun closeScreen() {
        stateLive.value = 2
        quitLoginPage()
    }

    /**
     * Only publishes state 2; unlike closeScreen it leaves the SDK page open.
     */
    override fun onTeardown() {
        stateLive.value = 2
    }

    /**
     * Removing both kinds of registered config first leaves the layout added below as the only one
     * registered with the helper.
     */
    init {
        val authListener = tokenResultListener
        authHelper = PhoneNumberAuthHelper.getInstance(context, authListener)
        authHelper.run {
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder()
                    .setLayout(
                        R.layout.activity_rc_light, object : AbstractPnsViewDelegate() {
                            // Wiring waits for attachment because the SDK's own views (checkbox,
                            // protocol, login and switch buttons) are reached through the window's
                            // root view, not the custom layout.
                            override fun onViewCreated(view: View) {
                                view.addOnAttachStateChangeListener(object :
                                    View.OnAttachStateChangeListener {
                                    @SuppressLint("RtlHardcoded")
                                    override fun onViewAttachedToWindow(v: View?) {
                                        if (v == null) return
                                        val rootView = v.rootView
                                        protocolView =
                                            rootView.findViewById(AuthR.id.authsdk_protocol_view)
                                        // The virtual-login entry is visible only when the current
                                        // user still needs a virtual binding.
                                        rootView.findViewById<TextView>(R.id.tvVirtualLogin)
                                            .setVisible(user.value.needBindVirtual())
                                        checkboxView = rootView.rootView.findViewById(AuthR.id.authsdk_checkbox_view)
                                        // Assumes the SDK checkbox is child 0 of its container; a
                                        // missing container throws on !!, and a different child
                                        // type throws on the cast.
                                        checkBox = checkboxView!!.getChildAt(0) as CheckBox
                                        loginView = view.rootView.findViewById(AuthR.id.authsdk_login_view)
                                        switchView = view.rootView.findViewById(AuthR.id.authsdk_switch_view)
                                        (protocolView?.layoutParams as RelativeLayout.LayoutParams).run {
                                            addRule(RelativeLayout.BELOW, AuthR.id.authsdk_login_view)
                                            topMargin = 60
                                        }
                                        // The privacy tip opens the decoded route with the
                                        // application context and then closes the login page.
                                        val privacyTip = findViewById<View>(R.id.imgPrivacyTip)
                                        privacyTip.setOnClickListener {
                                           ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                               .navigation(appContext)
                                           this@RCLoginPresenter.quitLoginPage()
                                        }
                                        val btnWeChat = findViewById<View>(R.id.authsdk_wx_login)
                                        btnWeChat.setOnClickListener {
                                            // Registered on every tap, replacing the previous
                                            // listener, so checking the box later always dismisses
                                            // the privacy popup.
                                            checkBox?.setOnCheckedChangeListener { _, isChecked ->
                                                if (isChecked) {
                                                    privacyPop.dismiss()
                                                }
                                            }
                                            if (checkBox != null) {
                                                if (!checkBox!!.isChecked) {
                                                    // With no protocol view, nothing is shown and login
                                                    // does not start; the user must check the box first.
                                                    protocolView?.let {
                                                        AnimationUtils2.pulse(it, 1.0f, 1.0f, 2.0f, 800L)
                                                        // Anchored to the checkbox and shifted 16dp left and
                                                        // 10dp up from its bottom-start corner.
                                                        privacyPop.showAsDropDown(
                                                            checkBox!!,
                                                            -context.resources.getDimensionPixelOffset(
                                                                R.dimen.len_16dp
                                                            ),
                                                            -context.resources.getDimensionPixelOffset(
                                                                R.dimen.len_10dp
                                                            ),
                                                            Gravity.START
                                                        )
                                                    }
                                                } else {
                                                    // Runs only when the agreement checkbox is checked.
                                                    startWeChatLogin()
                                                }
                                            }
                                        }
                                        val imgBack = findViewById<View>(R.id.authsdk_back)
                                        imgBack.setOnClickListener {
                                            this@RCLoginPresenter.quitLoginPage()
                                        }
                                        // Read once per attach; the hint highlights the method
                                        // used on the last successful login, and oneKeyLogin
                                        // records ONEKEY on success.
                                        val loginType = AppPreferences.loginType
                                        // The 1000 ms delay lets the SDK finish laying out the
                                        // anchors; quitLoginPage removes this callback if the page
                                        // closes first.
                                        handler.postDelayed({
                                            when (loginType) {
                                                RCLoginType.PHONE -> {
                                                    // Placed 4dp right of and 1dp above the
                                                    // switch-account view's bottom-end corner.
                                                    loginPhonePop.showAsDropDown(
                                                        switchView!!,
                                                        context.resources.getDimensionPixelOffset(R.dimen.len_4dp),
                                                        -context.resources.getDimensionPixelOffset(R.dimen.len_1dp),
                                                        Gravity.END
                                                    )
                                                }
                                                // For WeChat the hint is a view made visible rather
                                                // than a popup.
                                                RCLoginType.WECHAT -> {
                                                    val loginTypeView =
                                                        findViewById<View>(R.id.googlePlayGamesLoginButton)
                                                    loginTypeView.setVisible(true)
                                                }
                                                RCLoginType.ONEKEY -> {
                                                    // Drawn over the login button, raised 32dp from its
                                                    // bottom edge.
                                                    oneKeyPop.showAsDropDown(loginView!!,
                                                        0,
                                                        -context.resources.getDimensionPixelOffset(R.dimen.len_32dp),
                                                        Gravity.END
                                                    )
                                                }
                                                // SINA, QQ, GOOGLE_PLAY and any other type get no
                                                // hint.
                                                RCLoginType.SINA -> {}
                                                RCLoginType.QQ -> {}
                                                RCLoginType.GOOGLE_PLAY -> {}
                                                else -> {}
                                            }
                                        }, 1000)
                                    }
                                    // Only protocolView and checkBox are released; loginView,
                                    // switchView and checkboxView keep their old references.
                                    override fun onViewDetachedFromWindow(v: View?) {
                                        protocolView = null
                                        checkBox = null
                                    }
                                })
                            }
                        })
                    .build()
            )
            // API 26 (Android 8.0) gets SCREEN_ORIENTATION_BEHIND, which follows the activity
            // underneath; every other version is locked to sensor portrait.
            val screenOrient =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            // The two app privacy links use URLs built by SecurityUtils from the context; the link
            // text and button labels come from StringDecoder.
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setAppPrivacyOne(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SecurityUtils.buildAppInfoUrl(context))
                    .setAppPrivacyTwo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SecurityUtils.buildIcpUrl(context))
                    .setPrivacyBefore(context.resources.getString(R.string.read_privacy))
                    .setAppPrivacyColor(
                        context.resources.getColor(R.color.gray150),
                        context.resources.getColor(AuthR.color.colorPrimary)
                    )
                    .setLogoImgDrawable(context.resources.getDrawable(R.drawable.app_logo))
                    .setLogBtnToastHidden(true)
                    .setCheckboxHidden(false)
                    .setLogoWidth(100)
                    .setLogoHeight(100)
                    .setLogoOffsetY(20)
                    .setNavHidden(true)
                    .setLogoHidden(false)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(false)
                    .setPrivacyTextSize(12)
                    .setStatusBarColor(Color.WHITE)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                    .setLightColor(true)
                    .setNavHidden(true)
                    .setSloganHidden(true)
                    .setLogBtnText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setLogBtnTextSize(15)
                    .setLogBtnTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    .setLogBtnOffsetY(250)
                    .setLogBtnHeight(50)
                    .setLogBtnWidth(300)
                    .setLogBtnBackgroundPath(context.resources.getResourceName(R.drawable.shape_wing_solid_oval_primary_light))
                    .setLogBtnBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_wing_solid_primary_light))
                    .setSwitchAccText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setSwitchOffsetY(400)
                    .setSwitchAccTextColor(context.resources.getColor(R.color.colorAccent))
                    .setSwitchAccTextSize(14)
                    .setPrivacyOffsetY_B(0)
                    .setVendorPrivacyPrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setVendorPrivacySuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setNumberSize(26)
                    .setNumFieldOffsetY(180)
                    .setNumberColor(context.resources.getColor(R.color.colorPrimary))
                    .setScreenOrientation(screenOrient)
                    .create())
            // Clicks inside the SDK page are routed to UiClickListener, which receives this
            // presenter.
            setUIClickListener(UiClickListener(this@RCLoginPresenter))
            setActivityResultListener(ActivityResultHandler.DEFAULT)
        }
    }

    /**
     * With no virtual binding needed, the token goes straight to fetchUserByIndex with index 1.
     * Otherwise the phone lookup runs first, and only on success are its username and usertoken
     * used for a credentials login. A failed lookup is handed back to call unchanged.
     */
    fun oneKeyLogin(token: String) {
        viewModelScope.launch {
            call {
                if (!user.value.needBindVirtual()) {
                    // Recorded before the request so notifyLoginSuccess learns which path produced
                    // the user.
                    virtualBindPending = false
                    userRepository.fetchUserByIndex(token, 1)
                } else {
                    val ret = userRepository.fetchUserByPhone(token)
                    if (ret.isSuccess()) {
                        virtualBindPending = true
                        userRepository.fetchUserByCredentials(ret.userinfo.username, ret.userinfo.usertoken)
                    } else {
                        ret
                    }
                }
            }.onSuccess {
                // Saving ONEKEY makes the next attach show the one-key hint.
                AppPreferences.loginType = RCLoginType.ONEKEY
                user.value = it.userinfo
                notifyLoginSuccess(user.value, virtualBindPending)
                quitLoginPage()
            }.onError {
                // The SDK's loading state is hidden only on failure; on success the page is quit
                // instead.
                authHelper.hideLoginLoading()
                it.printStackTrace()
                reportLoginFailure()
            }
        }
    }

    fun quitLoginPage() {
        // A null token removes every pending callback, so the delayed hint cannot pop up over a
        // closed page.
        handler.removeCallbacksAndMessages(null)
        authHelper.quitLoginPage()
    }

    /**
     * Opens the decoded route with a boolean extra set to true, broadcasts OneKeyLoginClose on the
     * decoded event channel, and then closes the SDK page.
     */
    fun closeOneKeyLogin() {
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(context)
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.OneKeyLoginClose())
        quitLoginPage()
    }

    /**
     * Wraps a single checked state, matching the checkbox's one boolean.
     */
    data class JObj(val isChecked: Boolean)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
