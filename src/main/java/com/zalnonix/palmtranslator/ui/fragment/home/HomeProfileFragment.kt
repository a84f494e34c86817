/*
 * Drives the profile tab. initView wires the bound layout and a menu list whose taps are
 * dispatched by the item's string resource id to analytics plus navigation, and registers
 * LiveEventBus observers that paint discount and order countdown parts. bindUserInfo reads
 * userInfo, liveOrder, AppPreferences and MMKV to switch between VIP, non-VIP and lifetime-VIP
 * layouts, set labels and text sizes, and start shimmers and a countdown. onResume rebinds once
 * per start cycle, gated by needRefreshOnResume, which onStop re-arms after stopping shimmers and
 * the timer. onEditInfo either opens the profile editor and flags a user refresh for the next
 * resume, or routes to login.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.Shimmer
import com.hd.rectificationlib.config.RectificationConfig
import com.hd.trans.ui.activity.FavoritesManagerActivity
import com.hd.trans.ui.activity.VoicePlaySettingActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppConstants
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.LiveEventObserver
import com.zalnonix.palmtranslator.OrderEventObserver
import com.zalnonix.palmtranslator.ProfileClickHandler
import com.zalnonix.palmtranslator.ProfileFragmentBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.UserInfoActions
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.global.PackageCouponsForever
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.MineFuncData
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierViewModel
import com.zalnonix.palmtranslator.ui.listener.TranslateLimitListener
import com.zalnonix.palmtranslator.utils.DateUtils
import com.tencent.mmkv.MMKV

class HomeProfileFragment : BaseBindingFragment<ViewDataBinding>(), UserInfoActions {

    /**
     * Both lateinit properties are read by bindUserInfo through their value, so they must be
     * assigned before the first onResume; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: RCLiveUser
    lateinit var liveOrder: RCLiveOrder

    /**
     * Scoped to the host activity, so other fragments in the same activity share these view model
     * instances and their state.
     */
    private val mineViewModel by activityViewModels<MineViewModel>()
    private val cashierViewModel by activityViewModels<CashierViewModel>()

    /**
     * Shared by bindUserInfo, startCountdown and onStop; each of them cancels the current timer
     * before replacing it or leaving, so at most one countdown writes to expireText.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts true so the first onResume binds; onStop sets it back to true, so rebinding happens
     * once per stop/resume cycle rather than on every resume.
     */
    private var needRefreshOnResume = true
    private var mmkv:MMKV? = MMKV.defaultMMKV()
    /**
     * Starts true and is set true again after onEditInfo launches the editor, so the following
     * refreshing resume asks the view model for fresh user data.
     */
    private var needRefreshUserInfo = true

    override fun getLayoutId() = R.layout.profile_fragment
    fun initData() {
    }

    override fun initView(binding: ViewDataBinding) {
        // The cast assumes getLayoutId inflates profile_fragment; any other binding type would
        // throw ClassCastException here.
        val lh = binding as ProfileFragmentBinding
        lh.setFragment(this)
        // The banner row shows only when the feature flag does not hide it.
        ViewUtils.setVisible(lh.profileView.bannerLayout, !FeatureFlags.isBannerHidden())

        lh.profileView.click = ProfileClickHandler(lh, this)

        val fragment = MineFuncData()

        lh.menuList.layoutManager = LinearLayoutManager(mActivity)
        lh.menuList.adapter = RecordAdapter(fragment)
        // The click listener below indexes getMineOther() by position, so it relies on that call
        // returning the same list, in the same order, as the one given to the adapter here.
        fragment.setItems(UIDataProvider.getMineOther())

        fragment.setOnItemClickListener { _, position, _ ->
            val item = UIDataProvider.getMineOther()[position]
            // Dispatch is on the item's text resource id; some branches compare against raw
            // integer ids and others against R.string constants. Each branch reports a click and
            // then navigates, and an id matching no branch does nothing.
            when (item.text) {
                2131820711 -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                }
                2131820954 -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // This route navigates with the application object as its context instead of
                    // the activity.
                    Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(ViewUtils.application)
                }
                R.string.m_order_favorites -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    FavoritesManagerActivity.open(mActivity, null, resources.getString(R.string.m_order_favorites))
                }
                R.string.C_share_friend -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    RouterUtils.openShareText(mActivity, Config.instance.buildShareText(mActivity), R.string.C_share_friend)
                }
                2131821134 -> {
                    val title = getString(2131821134)
                    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = title)
                    Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                }
                // The localized label is used both as the reported element name and as the title
                // passed to the translate screen.
                R.string.home_further_mine_camera -> {
                    val text = getString(R.string.home_further_mine_camera)
                    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = text)
                    RouterUtils.openTranslate(mActivity, text, false)
                }
                2131821471 -> {
                    val title = getString(2131821471)
                    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = title)
                    // The route carries one boolean extra set to false before navigating.
                    Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        .navigation(mActivity)
                }
                com.hd.trans.R.string.pronunciation_setting -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    VoicePlaySettingActivity.open(
                        mActivity,
                        TranslateLimitListener.instance,
                        true
                    )
                }
                2131821810 -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                }
            }
        }

        // Both bus subscriptions pass the fragment as lifecycle owner, so delivery follows the
        // fragment's lifecycle.
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this, LiveEventObserver(fragment, this))

        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this, OrderEventObserver(this))

        val discountObservable = LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RCEvent.DiscountCountDown::class.java
        )
        discountObservable.observe(this) {
            // Empty dates are ignored, and a date that splits into anything other than exactly
            // four parts leaves the discount labels untouched.
            if (TextUtils.isEmpty(it.date)) return@observe
            val range = it.date.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (range.size == 4) {
                lh.discountPart1.text = range[0]
                lh.discountPart2.text = range[1]
                lh.discountPart3.text = range[2]
                lh.discountPart4.text = range[3]
            }
        }

        val orderObservable = LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RCEvent.OrderCountDown::class.java
        )
        // Paints the order countdown and, once it runs out, swaps the VIP upsell for the normal
        // layout.
        orderObservable.observe(this) {
            if (TextUtils.isEmpty(it.date)) return@observe
            val range = it.date.split(StringDecoder.decode(byteArrayOf(-40), byteArrayOf(-30, 56)))
            if (range.size == 4) {
                lh.profileView.countdownPart1.text = range[0]
                lh.profileView.countdownPart2.text = range[1]
                lh.profileView.countdownPart3.text = range[2]
                lh.profileView.countdownPart4.text = range[3]

                // The first three parts must be integer text, or toInt throws
                // NumberFormatException; the fourth is never parsed. For parts "0","0","0","7" the
                // VIP layout hides even though the last part is not zero.
                if (range[0].toInt() == 0 && range[1].toInt() == 0 && range[2].toInt() == 0) {
                    ViewUtils.setVisible(lh.profileView.vipLayout, false)
                    ViewUtils.setVisible(lh.profileView.normalLayout, true)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This view event is reported on every resume; everything after the guard runs only on the
        // first resume after a stop.
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!needRefreshOnResume) return
        needRefreshOnResume = false
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (needRefreshUserInfo) {
            needRefreshUserInfo = false
            // Only a real login triggers a server refresh; guest users are bound from current
            // local data.
            if (mineViewModel.liveUser.value.isRealLogin) {
                mineViewModel.updateUserInfo()
            }
        }
        // Binding runs on each refreshing resume, whether or not a refresh was requested, so the
        // displayed state matches userInfo at that moment.
        bindUserInfo()
    }

    /**
     * Rebuilds the whole profile header from current state; it is also called from the countdown's
     * onFinish, so it must be safe to repeat.
     */
    fun bindUserInfo() {
        val lh = mDataBinding as ProfileFragmentBinding

        val payAmount = AppPreferences.vipPackage
        // The upsell is hidden for VIPs and when the stored package has id 0; otherwise the upsell
        // and its shimmer replace the normal layout.
        if (userInfo.value.isVip || payAmount.id == 0) {
            ViewUtils.setVisible(lh.profileView.vipShimmer, false)
            ViewUtils.setVisible(lh.profileView.vipLayout, false)
            ViewUtils.setVisible(lh.profileView.normalLayout, true)
        } else {
            ViewUtils.setVisible(lh.profileView.vipShimmer, true)
            ViewUtils.setVisible(lh.profileView.vipLayout, true)
            ViewUtils.setVisible(lh.profileView.normalLayout, false)
            // The difference between original and current amounts is shown as a whole number;
            // toInt drops any fraction, so 99.9 minus 50.0 displays 49.
            lh.profileView.daysLeftText.text = (PackageCouponsForever.instance.originAmount - PackageCouponsForever.instance.amount).toInt().toString()
        }

        val user = userInfo.value
        ViewUtils.setVisible(lh.vipBadge, user.isRealVip())
        ViewUtils.setVisible(lh.wxBadge, user.isWxUser)
        ViewUtils.setVisible(lh.nonVipLayout, !user.isVip)
        ViewUtils.setVisible(lh.vipLabel, user.isVip)

        // Lifetime VIPs get neither the lifetime offer block nor its shimmer.
        ViewUtils.setVisible(lh.profileView.forEverLayout, !user.isForEverVip())
        ViewUtils.setVisible(lh.profileView.forEverShimmer, !user.isForEverVip())

        if (user.isForEverVip()) {
            lh.profileView.run {
                backgroundView.setBackgroundColor(Color.TRANSPARENT)
            }
            stopShimmers()
        } else {
            lh.profileView.backgroundView.setBackgroundResource(R.drawable.shape_bg_profile_pkg_bottom)
            // Auto-start is off so startShimmers decides which shimmer actually runs, based on the
            // visibility set above.
            val shimmer = Shimmer.ColorHighlightBuilder()
                .setBaseAlpha(0f)
                .setHighlightAlpha(0.6f)
                .setIntensity(0f)
                .setDuration(1500)
                .setHighlightColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                .setAutoStart(false)
                .build()
            lh.profileView.forEverShimmer.setShimmer(shimmer)
            lh.profileView.vipShimmer.setShimmer(shimmer)
            startShimmers()
        }

        lh.profileView.vipTitleText.text = if (user.isVip) getString(R.string.p_vip_renew) else getString(R.string.p_open)
        lh.uidText.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${user.uid}"
        // The uid line is hidden when uid is empty.
        ViewUtils.setVisible(lh.uidText, user.uid.isNotEmpty())

        val expireLabel = if (user.isVip) user.vipDate
                         else getString(R.string.m_order_cashier_sub_not_open)

        lh.profileView.expireText.text = expireLabel
        // The subtitle hides only when the expiry label equals the bare m_order_expire_at text.
        ViewUtils.setVisible(lh.profileView.subTitleText, expireLabel != getString(R.string.m_order_expire_at))

        lh.profileView.subTitleText.text = if (user.isVip) getString(R.string.s_vip_renewal) else getString(R.string.p_open)

        // Logged-in users show their own nickname and avatar; guests get the default avatar and a
        // label chosen by VIP status.
        if (user.isRealLogin){
            lh.nicknameText.text = user.nickName
            ImageLoader.loadImage(lh.headImage, user.head_portrait, R.drawable.default_avatar_icon)
        }else{
            ImageLoader.loadImage(lh.headImage, "", R.drawable.default_avatar_icon)
            lh.nicknameText.text = if (user.isVip) getText(R.string.vip_user) else getText(R.string.common_user)
            // For a guest with a uid, the prefixed uid is stored in MMKV and then read back into
            // uidText, replacing the text set above. With an empty uid, the value saved by an
            // earlier bind is shown, or null if none was saved.
            if (user.uid.isNotEmpty()){
                val uidInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.uid
                mmkv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uidInfo)
            }

            lh.uidText.text = mmkv?.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }

        // Sizes are reset on each bind because the branches below change them; without this reset,
        // sizes from a previous state would persist after the state changes.
        lh.profileView.run {
            subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            vipTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            expireText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.s_dimen_13dp).toFloat())
        }

        // Cancelled before choosing a branch, so a countdown started under an earlier state cannot
        // keep overwriting expireText; only the lifetime-VIP branch restarts it.
        countDownTimer?.cancel()
        liveOrder.value.also {
            // Branch order matters: the unbound dual-VIP case must come before the general
            // dual-VIP case, which would also match it. The lifetime branch applies only when
            // neither dual-VIP case matches, and else keeps the text set above.
            when {
                it.isDualVip && !userInfo.value.isBindMobile -> {
                    lh.profileView.run {
                        ViewUtils.setVisible(subTitleText, true)
                        subTitleText.text = getString(R.string.vip_user)
                        vipTitleText.text = getString(R.string.profile_bind_title)
                        expireText.text = getString(R.string.profile_bind_sub_title)
                        vipTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        expireText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    }
                }
                it.isDualVip -> {
                    lh.profileView.run {
                        ViewUtils.setVisible(subTitleText, true)
                        subTitleText.text = getString(R.string.s_translate_bank_bind_wechat_continue)
                        vipTitleText.text = getString(R.string.p_vip_renew)
                        expireText.text = "${getString(R.string.m_order_expire_at)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                        expireText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                        subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    }
                }
                // Lifetime VIPs whose last check time is within the day window reported by
                // LocalHelper.isWithinDay get the discount countdown in expireText.
                userInfo.value.isForEverVip() && LocalHelper.isWithinDay(
                        AppPreferences.lastCheckTime,
                        System.currentTimeMillis()
                    ) -> {
                        lh.profileView.run {
                            ViewUtils.setVisible(forEverShimmer, true)
                            ViewUtils.setVisible(subTitleText, true)
                            subTitleText.text = getString(R.string.second_discount)
                            vipTitleText.text = getString(R.string.profile_bind_title)
                            vipTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            expireText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                            startCountdown()
                        }
                }
                else -> {

                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops animation and the timer while the fragment is not visible and arms the next
        // onResume to rebind.
        stopShimmers()
        countDownTimer?.cancel()

        needRefreshOnResume = true
    }

    private fun stopShimmers() {
        (mDataBinding as ProfileFragmentBinding).profileView.run {
            forEverShimmer.stopShimmer()
            vipShimmer.stopShimmer()
        }
    }

    /**
     * Each shimmer starts only when both it and its container are visible, so shimmers hidden by
     * bindUserInfo stay idle.
     */
    fun startShimmers() {
        (mDataBinding as ProfileFragmentBinding).profileView.run {
            if (ViewUtils.isVisible(normalLayout) && ViewUtils.isVisible(forEverShimmer)) {
                forEverShimmer.startShimmer()
            }
            if (ViewUtils.isVisible(vipLayout) && ViewUtils.isVisible(vipShimmer)) {
                vipShimmer.startShimmer()
            }
        }
    }

    override fun onEditInfo() {
        if (userInfo.value.isRealLogin) {
            val user = userInfo.value
            // The editing library is configured before the editor opens: accounts whose type
            // matches the decoded value use the phone-number login type, all others use the WeChat
            // type, and the device id, token and username are passed along.
            RectificationConfig.from(mActivity).setLoginType(
                if (user.accounttype == StringDecoder.decode(byteArrayOf(), byteArrayOf())) RectificationConfig.LoginType.PHONE_NUMBER
                else RectificationConfig.LoginType.WE_CHAT
            ).setUrlHttpBase(AppConstants.serviceUrl)
                .setParam(
                    AppHelper.INSTANCE.getDeviceId(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    user.usertoken,
                    user.username
                )
            val intent = Intent(mActivity, ModifyEditDataActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), user.nickname)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), user.head_portrait)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), user.bindmobile)
            mActivity.startActivity(intent)
            // Flags a user info refresh so that returning from the editor fetches the edited
            // profile on the next refreshing resume.
            needRefreshUserInfo = true
        } else {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Guests are routed to login instead of the editor.
            Router2.buildLoginRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    private fun startCountdown() {
        // A zero check time means none was recorded, so it is stamped with the current time before
        // the remaining duration is computed.
        if (AppPreferences.lastCheckTime == 0L) AppPreferences.lastCheckTime = System.currentTimeMillis()
        countDownTimer?.cancel()
        // Runs for the duration from DateUtils.get24HoursRemaining with a 100 ms tick, so the
        // hundredths field below changes by about 10 per tick.
        countDownTimer = object : CountDownTimer(
            DateUtils.get24HoursRemaining(AppPreferences.lastCheckTime, System.currentTimeMillis()), 100
        ) {
            @SuppressLint("StringFormatInvalid")
            override fun onTick(millisUntilFinished: Long) {
                // For 3,723,450 ms left: hours 1, minutes 62 − 60 = 2, seconds 3723 − 120 − 3600 =
                // 3, hundredths 450 / 10 = 45.
                val hoursLeft =
                    millisUntilFinished / (1000 * 60 * 60)
                val minutesLeft =
                    millisUntilFinished / (1000 * 60) - hoursLeft * 60
                val secondsLeft =
                    millisUntilFinished / 1000 - minutesLeft * 60 - hoursLeft * 60 * 60
                val msLeft =
                    millisUntilFinished % 1000 / 10

                val sb = StringBuilder()

                // Values below 10 get a decoded prefix before the digit; every field except the
                // last also gets a decoded suffix.
                if (hoursLeft < 10) {
                    sb
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(hoursLeft)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    sb.append(hoursLeft).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                if (minutesLeft < 10) {
                    sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(minutesLeft)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    sb.append(minutesLeft).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                if (secondsLeft < 10) {
                    sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(secondsLeft)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    sb.append(secondsLeft).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                if (msLeft < 10) {
                    sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(msLeft)
                } else {
                    sb.append(msLeft)
                }

                val timeString = sb.toString()

                // The assembled time is inserted into the s_discount_tip format string and shown
                // in expireText.
                if (!TextUtils.isEmpty(timeString)) {
                    (mDataBinding as ProfileFragmentBinding).profileView.expireText.text = String.format(getString(R.string.s_discount_tip), timeString)
                }
            }

            override fun onFinish() {
                // On expiry the header is rebuilt, which re-evaluates every branch and may start a
                // new countdown.
                bindUserInfo()
            }
        }

        countDownTimer?.start()
    }
}
