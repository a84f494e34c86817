/*
 * Hosts the main screen: a ViewPager2 of five child pages driven by a bottom tab bar, plus
 * promotional overlays that only non-VIP users see. initView wires the pager, click handler and
 * page callback. It then observes liveUser, liveOrder and several LiveEventBus channels that
 * switch pages, hide or restore the tab bar, and fill the order countdown digits. Three timed
 * mechanisms share fragment state: a 100 ms Handler loop for the in-page countdown window, the
 * order countdown timer held in CountDownManager and persisted in AppPreferences, and the GIF and
 * bounce animations, all paused in onPause and restarted in onResume. liveUser and liveOrder are
 * lateinit and must be assigned before initView runs, since it reads both at once.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.app.hubert.guide.model.HighLight
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BetterBaseFragment
import com.zalnonix.palmtranslator.AnimatedFrameDrawable
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.AssetLoader
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CountDownManager
import com.zalnonix.palmtranslator.FragmentMainBinding
import com.zalnonix.palmtranslator.GuideBuilder
import com.zalnonix.palmtranslator.GuideController
import com.zalnonix.palmtranslator.GuideHighlight
import com.zalnonix.palmtranslator.GuideLayoutListener
import com.zalnonix.palmtranslator.GuidePageConfig
import com.zalnonix.palmtranslator.GuideShowTask
import com.zalnonix.palmtranslator.GuideStateListenerIface
import com.zalnonix.palmtranslator.MainClickHandler
import com.zalnonix.palmtranslator.MainEventObserver
import com.zalnonix.palmtranslator.MainPageChangeCallback
import com.zalnonix.palmtranslator.MainPagerAdapter
import com.zalnonix.palmtranslator.OrderCountDownTimer
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.startBounce
import com.zalnonix.palmtranslator.ui.activity.MainActivity
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierViewModel
import com.zalnonix.palmtranslator.ui.fragment.trans.SimultaneousNewFragment
import com.zalnonix.palmtranslator.utils.DateUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper

class MainFragment : BaseBindingFragment<FragmentMainBinding>() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set by showGuide, even when the guide is not actually shown. updateVipBanner uses it to
     * dismiss the guide so the guide and banner never overlap; it is null until showGuide has run.
     */
    private var guideHelper: GuideController? = null
    val toolsSearchViewModel: ToolsSearchViewModel by activityViewModels()

    val mMainViewModel: MainActivity.MainViewModel by activityViewModels()

    val mCashierViewModel: CashierViewModel by activityViewModels()

    /**
     * Pager index of the last tab chosen through scrollToTab. The "restore tab bar" event returns
     * to this page after page 4 has been shown full screen.
     */
    var selectedTab = 0

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper. It runs the countdown loop posted by updateCountdown.
     */
    val handler = Handler(Looper.myLooper()!!)
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private lateinit var tabViews: Array<View>

    /**
     * Set in onPause so that onResume recomputes the banner and order timer only after a real
     * pause, not on the first resume.
     */
    private var needsRefresh = false
    /**
     * While true, the countdown frame stays hidden and the countdown loop stops rescheduling
     * itself.
     */
    var isStopped: Boolean = false

    /**
     * Keeps the running loop so updateCountdown can remove it before posting a new one; without
     * this, every call would add another parallel 100 ms loop.
     */
    private var countdownRunnable: Runnable? = null

    lateinit var liveUser: RCLiveUser
    lateinit var liveOrder: RCLiveOrder
    /**
     * Captured when the fragment object is constructed, so the countdown window survives view
     * recreation but restarts with a new fragment instance.
     */
    val createTime = System.currentTimeMillis()

    private var bounceAnimator: ObjectAnimator? = null

    // GIF
    private var gifDrawable: AnimatedFrameDrawable? = null

    /**
     * Built lazily on first access. onBackPressed indexes this list by the pager's currentItem, so
     * element i must be the page at pager position i: 0 home, 1 files, 2 tools, 3 profile, 4
     * simultaneous.
     */
    val fragmentList by lazy {
        arrayListOf<BetterBaseFragment>(
            HomeFragment(),
            HomeFilesFragment(),
            HomeToolsFragment(),
            HomeProfileFragment(),
            SimultaneousNewFragment()
        )
    }

    /**
     * The tab must be one of the four views in tabViews; for example, tabTools gives index 2. Any
     * other view gives -1, which would be stored as selectedTab. The jump has no smooth scroll,
     * and the tab bar is made visible again in case page 4 had hidden it.
     */
    fun scrollToTab(tab: View) {
        val index = tabViews.indexOf(tab)
        mDataBinding.tabBarLayout.isVisible = true
        mDataBinding.tabBarContainer.isVisible = true
        selectedTab = index
        mDataBinding.viewPager.setCurrentItem(index, false)
    }

    private fun hideCountdownFrame() {
        mDataBinding.countdownLayout.isVisible = false
    }

    /**
     * The drawable is created only the first time the VIP entry is visible, then reused. Each
     * later call just starts it or pauses it to match the entry's visibility.
     */
    fun updateGifAnimation() {
        if (mDataBinding.vipEntryLayout.isVisible) {
            if (gifDrawable == null) {
                val c = AssetLoader(
                    mActivity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gifDrawable = AnimatedFrameDrawable(c)
                mDataBinding.vipEntryImage.setImageDrawable(gifDrawable)
            }
            gifDrawable?.start()
        } else {
            gifDrawable?.pause()
        }
    }

    /**
     * The banner appears only when AppFlags.needRefreshOnResume is set, the user is not VIP and a
     * package with a non-zero id exists. An id of 0 counts as no package; onPause resets the
     * package in that case.
     */
    fun updateVipBanner() {
        if (AppFlags.needRefreshOnResume) {
            if (!AppPreferences.currentUser.isVip && AppPreferences.vipPackage.id != 0) {
                guideHelper?.dismissGuide()
                mDataBinding.vipBannerLayout.isVisible = true
                mDataBinding.vipBannerText.startBounce()
            } else {
                mDataBinding.vipBannerLayout.isVisible = false
            }
        } else {
            mDataBinding.vipBannerLayout.isVisible = false
        }
    }

    fun stopGifAnimation() {
        gifDrawable?.pause()
    }

    /**
     * Sets the frame's visibility at once, then, for non-VIP users, replaces any running loop with
     * a new one posted immediately; for VIP users it only removes the loop. Example: 200000 ms
     * after createTime the frame shows, while at 360000 ms and beyond it does not.
     */
    fun updateCountdown() {
        val isVip = AppPreferences.currentUser.isVip
        val elapsedTime = System.currentTimeMillis() - createTime
        // the countdown is shown from 3 to 6 minutes after the fragment was created
        val showCountdown = elapsedTime > 180000 && elapsedTime < 360000
        mDataBinding.countdownLayout.isVisible =
            !isVip && showCountdown && !isStopped
        if (!isVip) {
            countdownRunnable?.let { handler.removeCallbacks(it) }
            val r = object : Runnable {
                override fun run() {
                    // Recomputed on every tick because the same runnable re-posts itself every 100
                    // ms.
                    val currentCountdown = System.currentTimeMillis()
                    val elapsedTime = currentCountdown - createTime
                    val totalCountdown = 360000L
                    val showCountdown = elapsedTime > 180000 && elapsedTime < totalCountdown
                    val shouldShow =
                        showCountdown && !isStopped

                    val isCurrentlyVisible = mDataBinding.countdownLayout.isVisible

                    // Animates only on the hidden-to-shown transition; without the
                    // isCurrentlyVisible check the slide and fade would restart every tick.
                    if (shouldShow && !isCurrentlyVisible) {
                        mDataBinding.countdownLayout.isVisible = true
                        mDataBinding.countdownLayout.alpha = 0f

                        val transAnim = ObjectAnimator.ofFloat(
                            mDataBinding.countdownLayout,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            -100f, 0f
                        )

                        val alphaAnim = ObjectAnimator.ofFloat(
                            mDataBinding.countdownLayout,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            0f, 1f
                        )

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(transAnim, alphaAnim)
                        animatorSet.duration = 1500
                        animatorSet.start()
                    } else if (!shouldShow && isCurrentlyVisible) {
                        mDataBinding.countdownLayout.isVisible = false
                    }

                    if (showCountdown) {
                        // Example: 200000 ms elapsed leaves 160000 ms. The formatted duration must
                        // split into exactly four parts; otherwise the four digit views keep their
                        // previous text.
                        val leftTime = totalCountdown - elapsedTime
                        val split = DateUtils.formatDuration(leftTime)
                            .split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (split.size == 4) {
                            mDataBinding.countdownFirst.text = split[0]
                            mDataBinding.countdownSecond.text = split[1]
                            mDataBinding.countdownThird.text = split[2]
                            mDataBinding.countdownFourth.text = split[3]
                        }
                    } else {
                        hideCountdownFrame()
                    }

                    // The loop ends once six minutes have passed or isStopped is set. After that,
                    // only another updateCountdown call, from onResume or a liveUser emission,
                    // starts it again.
                    if (elapsedTime < totalCountdown && !isStopped) {
                        handler.postDelayed(this, 100)
                    }
                }
            }
            countdownRunnable = r
            handler.post(r)
        } else {
            countdownRunnable?.let { handler.removeCallbacks(it) }
        }
    }

    /**
     * tabViews is assigned first because scrollToTab, reached from tab clicks and bus events,
     * reads it.
     */
    override fun initView(dataBinding: FragmentMainBinding) {
        tabViews = arrayOf(
            dataBinding.tabHome,
            dataBinding.tabFiles,
            dataBinding.tabTools,
            dataBinding.tabProfile
        )
        dataBinding.setClickHandler(MainClickHandler(dataBinding, this, dataBinding))
        // With five pages and a limit of 4 on each side, every page stays alive whichever page is
        // current.
        dataBinding.viewPager.offscreenPageLimit = 4
        dataBinding.viewPager.adapter =
            MainPagerAdapter(
                this.childFragmentManager,
                lifecycle, this, dataBinding
            )
        // Swiping is disabled, so pages change only through setCurrentItem calls from tabs and
        // events.
        dataBinding.viewPager.isUserInputEnabled = false
        val callback = MainPageChangeCallback(this, dataBinding)
        pageChangeCallback = callback
        dataBinding.viewPager.registerOnPageChangeCallback(callback)
        dataBinding.viewPager.setCurrentItem(0, false)

        dataBinding.tabHome.isSelected = true
        mDataBinding.vipEntryLayout.isVisible = false
        // On each user emission, the VIP entry, GIF and countdown are re-evaluated for the new VIP
        // state, then the member order is fetched and a bus event is posted.
        observe(liveUser) { user: RCUser ->
            dataBinding.vipEntryLayout.isVisible = !user.isVip
            updateGifAnimation()
            updateCountdown()

            mMainViewModel.fetchMemberOrder()
            LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(Any())
        }
        mDataBinding.upgradeLayout.isVisible = false
        // An ordercount of -1 skips the whole update. The upgrade prompt needs a non-dual-VIP
        // order, a forever-VIP user and upgradeShownAt within a day of now. liveUser.value!!
        // throws if no user has been emitted yet.
        observe(liveOrder) { orderPage: ProductOrderPage ->
            if (orderPage.ordercount != -1) {
                dataBinding.upgradeLayout.isVisible = !orderPage.isDualVip && liveUser.value!!.isForEverVip()
                        && LocalHelper.isWithinDay(
                    AppPreferences.upgradeShownAt, System.currentTimeMillis()
                )
                startBounceAnimation()
                if (dataBinding.upgradeLayout.isVisible) {
                    // Stamps the first time the prompt is shown and never overwrites it, so the
                    // one-day window runs from that first showing.
                    if (AppPreferences.upgradeShownAt == 0L) {
                        AppPreferences.upgradeShownAt = System.currentTimeMillis()
                    }
                }
                LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(Any())

                updateVipBanner()
            }
        }
        LiveEventBus
            .get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.Home2Tools::class.java)
            .observe(this) {
                dataBinding.viewPager.setCurrentItem(2, false)
                scrollToTab(dataBinding.tabTools)
            }
        LiveEventBus
            .get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.Home2Voice::class.java)
            .observe(this) {
                dataBinding.viewPager.setCurrentItem(0, false)
                scrollToTab(dataBinding.tabHome)
            }
        LiveEventBus
            .get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Any::class.java)
            .observe(this) {
                // Hides the tab bar and shows page 4 full screen. selectedTab is left unchanged so
                // the restore event below can return to it.
                dataBinding.tabBarLayout.isVisible = false
                dataBinding.tabBarContainer.isVisible = false
                dataBinding.viewPager.setCurrentItem(4, false)
            }
        LiveEventBus
            .get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Any::class.java)
            .observe(this) {
                dataBinding.tabBarLayout.isVisible = true
                dataBinding.tabBarContainer.isVisible = true
                dataBinding.viewPager.setCurrentItem(selectedTab, false)
            }
        LiveEventBus
            .get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this, MainEventObserver(this, dataBinding))
        LiveEventBus
            .get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.OrderCountDown::class.java)
            .observe(this) { ctd ->
                if (!TextUtils.isEmpty(ctd.date)) {
                    // The date must split into four numeric parts; a non-numeric part makes toInt
                    // throw. When the first three parts are all zero, for example 0, 0, 0 and 5,
                    // the VIP banner is hidden.
                    val split = ctd.date.split(
                        StringDecoder.decode(byteArrayOf(-17), byteArrayOf(-43, 36))
                    )
                    if (split.size == 4) {
                        dataBinding.orderCountdownFirst.text = split[0]
                        dataBinding.orderCountdownSecond.text = split[1]
                        dataBinding.orderCountdownThird.text = split[2]
                        dataBinding.orderCountdownFourth.text = split[3]
                        if (split[0].toInt() == 0 && split[1].toInt() == 0 && split[2].toInt() == 0) {
                            dataBinding.vipBannerLayout.isVisible = false
                        }
                    }
                }
            }
        // The tool menu loads only while AppHelper.menuItems is empty, so later view creations
        // skip it.
        if (AppHelper.menuItems.isEmpty()) {
            toolsSearchViewModel.init {
                toolsSearchViewModel.findByFunName(AppPreferences.toolMenuNames)
            }
        }
        // Runs last, after every observer is registered.
        showGuide()
    }

    /**
     * Builds a single-page guide that circles guideTargetLayout. Taps outside do not cancel it,
     * and lookNowBtn is registered as its click id. The label is required and is also the prefs
     * key for the shown count. Because alwaysShow is false, the guide appears only while that
     * count is below 1. It is posted to the parent view so it runs after layout.
     */
    fun showGuide() {
        val getPalmMoveImage = GuideBuilder(mActivity)
        getPalmMoveImage.label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val guidePage = GuidePageConfig()
        guidePage.highlights.add(
            GuideHighlight(
                mDataBinding.guideTargetLayout,
                HighLight.Shape.CIRCLE,
                0,
                0
            )
        )
        guidePage.everywhereCancelable = false
        val clickIds = intArrayOf(R.id.lookNowBtn)
        guidePage.layoutRes = 2131493243
        guidePage.clickIds = clickIds
        guidePage.onLayoutInflatedListener = object : GuideLayoutListener {
            override fun onLayoutInflated(view: View, controller: GuideController) {
            }
        }
        getPalmMoveImage.pages.add(guidePage)
        getPalmMoveImage.onGuideChangedListener =
            object : GuideStateListenerIface {
                override fun onGuideShown(controller: GuideController?) {
                }

                override fun onGuideRemoved(controller: GuideController?) {
                }
            }
        getPalmMoveImage.alwaysShow = false
        if (TextUtils.isEmpty(getPalmMoveImage.label)) {
            throw IllegalArgumentException("the param 'label' is missing, please call setLabel()")
        }
        val controller = GuideController(getPalmMoveImage)
        // the guide is shown only once unless alwaysShow is set
        val shownCount = controller.prefs.getInt(controller.label, 0)
        if (controller.alwaysShow || shownCount < 1) {
            controller.parentView.post(GuideShowTask(controller, shownCount))
        }
        guideHelper = controller
    }


    override fun getLayoutId(): Int {
        return 2131493115
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    /**
     * Back handling is delegated to the page currently shown, and its result is passed on
     * unchanged.
     */
    override fun onBackPressed(): Boolean {
        return fragmentList[mDataBinding.viewPager.currentItem].onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the callback, which holds dataBinding, so it does not stay attached to the
        // destroyed view's pager.
        pageChangeCallback?.let { mDataBinding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    /**
     * Pauses everything onResume restarts: the GIF, the bounce animation and the order timer. It
     * also closes any open permission dialog; an exception from dismiss is printed, and the
     * reference is cleared either way.
     */
    override fun onPause() {
        super.onPause()
        needsRefresh = true
        stopGifAnimation()
        bounceAnimator?.cancel()

        val dialog = PermissionHelper.currentDialog
        if (dialog != null && dialog.isShowing) {
            try {
                PermissionHelper.currentDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                PermissionHelper.currentDialog = null
            }
        }

        // With no package (id 0), the persisted countdown state is reset so the next resume starts
        // from the default.
        if (AppPreferences.vipPackage.id == 0) {
            val lastSyncTime = 0L
            val ctd = RCEvent.OrderCountDown(DateUtils.formatDuration(lastSyncTime))
            AppPreferences.countDownRemaining = 0L
            AppPreferences.lastSyncTime = 0L
            AppPreferences.vipPackage = VipPackage()
        }

        CountDownManager.timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.vipEntryLayout.isVisible = !AppPreferences.currentUser.isVip
        // Re-checked only while visible, so this can hide the prompt once its day has passed but
        // never show it.
        if (mDataBinding.upgradeLayout.isVisible)
            mDataBinding.upgradeLayout.isVisible =
                LocalHelper.isWithinDay(
                    AppPreferences.upgradeShownAt,
                    System.currentTimeMillis()
                )
        updateGifAnimation()
        startBounceAnimation()
        if (needsRefresh) {
            updateVipBanner()

            // Deducts the time since lastSyncTime from the stored remainder. Example: 3600000 ms
            // remaining and a sync 600000 ms ago gives 3000000 ms. With no sync recorded, it
            // starts a fresh three-hour (10800000 ms) countdown.
            val millisUntilFinished =
                if (AppPreferences.lastSyncTime != 0L) {
                    val elapsedOffline = System.currentTimeMillis() - AppPreferences.lastSyncTime
                    AppPreferences.countDownRemaining = (AppPreferences.countDownRemaining - elapsedOffline)
                    AppPreferences.countDownRemaining
                } else {
                    AppPreferences.countDownRemaining = (10800000L)
                    AppPreferences.countDownRemaining
                }

            // Restarts the timer with 100 ms ticks only while a package exists and time remains;
            // otherwise CountDownManager.finish() ends it.
            if (AppPreferences.vipPackage.id != 0 && millisUntilFinished > 0) {
                CountDownManager.timer?.cancel()
                CountDownManager.startTime = System.currentTimeMillis()
                CountDownManager.prepare()
                val timer = OrderCountDownTimer(CountDownManager, millisUntilFinished, millisUntilFinished, 100L)
                CountDownManager.timer = timer
                timer.start()
            } else {
                CountDownManager.finish()
            }
        }
        updateCountdown()
    }

    /**
     * Acts only while the upgrade prompt is visible. The previous animator is cancelled first so
     * two animators never drive translationX at once. The shake goes 0 to 20 to 0 px over 1.5 s
     * after a 200 ms delay and repeats until cancelled, as onPause does.
     */
    fun startBounceAnimation() {
        if (mDataBinding.upgradeLayout.isVisible) {
            bounceAnimator?.cancel()
            bounceAnimator = ObjectAnimator.ofFloat(
                mDataBinding.upgradeLayout, View.TRANSLATION_X.name, 0f, 20f, 0f
            ).apply {
                duration = 1500
                startDelay = 200
                repeatCount = ValueAnimator.INFINITE
                interpolator = BounceInterpolator()
            }
            bounceAnimator?.start()
        }
    }

    /**
     * Callbacks for the main layout's tab, banner, countdown, guide and upgrade taps.
     */
    interface ClickHandler {
        fun onHomeTabClick()

        fun onFilesTabClick()

        fun onToolsTabClick()

        fun onProfileTabClick()

        fun onVipEntryClick()

        fun onVipBannerClick()

        fun onUpgradeClick()

        fun onCountdownClick()

        fun onGuideTargetClick()

        fun onSimultaneousClick()

        fun onOrderCountdownClick()

        fun onCloseBannerClick()
    }
}
