/*
 * Runs a membership checkout screen. It shows a looping review carousel, a rotating price line, a
 * sliding highlight image and a countdown to midnight, and it lets the user pick a pay method and
 * start a purchase through the activity-scoped CashierViewModel. onResume starts the animations
 * and timers, and onPause stops them, through one shared Handler. The first back press opens a
 * RetainDialog. A purchase started there sets awaitingPayment, so a later login event retries that
 * package. A successful payment reloads member orders and closes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.zalnonix.palmtranslator.AdapterDelegate
import com.zalnonix.palmtranslator.AgreementClickSpan
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BannerInfo
import com.zalnonix.palmtranslator.BannerScrollListener
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CashierActions
import com.zalnonix.palmtranslator.CashierBBinding
import com.zalnonix.palmtranslator.CashierCheckedListener
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RetainDialogListener
import com.zalnonix.palmtranslator.ScreenMetrics
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextSwitchFactory
import com.zalnonix.palmtranslator.ViewHolder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.CashierBannerModel
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.ui.dialog.RetainDialog
import com.zalnonix.palmtranslator.utils.DateUtils
import com.zalnonix.palmtranslator.utils.SecurityUtils
import com.cylavio.wenldbanner.DefaultPageIndicator

@SuppressLint("")
@Route(path = "/app/CashierB")
class CashierFragmentB : BaseBindingFragment<CashierBBinding>(), CashierActions {
    /**
     * Scoped to the activity, so the pay way and pay state are shared with whatever else in the
     * same activity uses this view model.
     */
    private val viewModelLazy: CashierViewModel by activityViewModels()
    /**
     * Kept as a private copy; purchaseVip clones it again before changing the amount, so this
     * field's amount is never altered by a purchase.
     */
    private var foreverPackage: VipPackage = PackageForever.instance.clone()
    /**
     * Starts as a clone and is replaced by the package picked in the retain dialog; the login
     * handler passes its inequality with the shared instance to startPay as the third argument.
     */
    private var retainPackage: VipPackage = PackageRetainForever.instance.clone()
    /**
     * Stays null until the first back press; once set, later back presses finish the activity
     * instead of showing the dialog again.
     */
    private var retainDialog: RetainDialog? = null
    private val cardViewLayoutParams: RelativeLayout.LayoutParams by lazy {
        mDataBinding.cardContainer.layoutParams as RelativeLayout.LayoutParams
    }

    /**
     * Replaced on every updateCountdown call and cancelled in onPause.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Shared by both runnables, which is why onPause removes each runnable's callbacks separately.
     */
    private val handler = Handler()

    /**
     * True only while a payment started from the retain dialog may still need a retry after login;
     * purchaseVip and the login handler clear it.
     */
    private var awaitingPayment = false

    /**
     * Fills the TextSwitcher's hidden child with the BannerInfo icon and text, then calls showNext
     * to animate it in. It reposts itself every 3000 ms.
     */
    private val textSwitchRunnable = object : Runnable {
        override fun run() {
            val iconRes = BannerInfo.iconRes
            val title = BannerInfo.title
            val count = BannerInfo.count
            val subtitle = BannerInfo.subtitle
            val sample: TextView =
                mDataBinding.priceSwitcher.nextView as TextView
            sample.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, iconRes))
            sample.text = "$title $count${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$subtitle"
            mDataBinding.priceSwitcher.showNext()

            bannerTickCount++
            handler.removeCallbacks(this)
            handler.postDelayed(this, 3000L)
        }
    }

    /**
     * Jumps the slide image back to -100 dp, then calls scheduleSlide. That call queues the next
     * reset in 3000 ms and starts a 2800 ms slide, so each slide ends 200 ms before its reset.
     */
    private val imageSlideRunnable = object : Runnable {
        override fun run() {
            val resetTranslationX = ScreenMetrics.dp(-100f)
            val slideImage = mDataBinding.slideImage
            slideImage.translationX = resetTranslationX
            scheduleSlide(3000)
        }
    }
    private var bannerTickCount: Int = DEFAULT_POSITION

    /**
     * Only records the choice in the view model; the payWayLive observer in initView updates the
     * icons.
     */
    override fun selectAlipay() {
        getViewModel().setPayWay(RCPayWay.ALI)
    }

    override fun selectWechat() {
        getViewModel().setPayWay(RCPayWay.WECHAT)
    }


    /**
     * When FeatureFlags.isReviewMode() is true, the retain flow is skipped and the activity is
     * finished directly; otherwise back handling goes through onBackPressed below.
     */
    override fun exit() {
        if (FeatureFlags.isReviewMode()) {
            retainDialog?.dismissDialog()
            mActivity.finish()
        } else {
            mActivity.onBackPressed()
        }
    }

    override fun initView(binding: CashierBBinding) {
        val z = binding
        z.setActions(this)
        // Builds a custom dot indicator and swaps it in for the carousel's built-in one by
        // removing the old view, reassigning the field and adding the new view.
        val pageIndicator = DefaultPageIndicator(mActivity, null)
        pageIndicator.dotRes = intArrayOf(R.drawable.banner_bg_s, R.drawable.banner_bg)
        pageIndicator.refresh()

        mDataBinding.bannerView
            .setPages(CashierBannerAdapter(), UIDataProvider.bannerModel)
        mDataBinding.bannerView
.let { cycleView ->
            cycleView.setOnPageChangeListener(pageIndicator)
            cycleView.removeView(cycleView.indicatorView)
            cycleView.indicatorView = pageIndicator
            cycleView.addView(pageIndicator)
            cycleView.setIndicatorMargins(12, 14)
            cycleView.viewPager.setCanLoop(true)
            cycleView.viewPager.setAutoTurning(true)
        }
        val spannableString = SpannableString(resources.getString(R.string.cashier_agreement))
        // Characters 7 through 10 of the agreement string (end index 11 is exclusive) get both the
        // click span and the colour span.
        spannableString.setSpan(AgreementClickSpan(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val viewAgreement = mDataBinding.agreementText
        // A TextView only passes taps on to clickable spans when LinkMovementMethod is set.
        viewAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.agreementText.text = spannableString

        // 绑定 支付方式 切换事件
        observe(getViewModel().payWayLive) { rcPayWay ->
            z.wechatIcon.isSelected = rcPayWay == RCPayWay.WECHAT
            z.aliIcon.isSelected = rcPayWay == RCPayWay.ALI
        }

        observe(getViewModel())
        observe(getViewModel().payStateLive) { success ->
            if (success) {
                // The callback routes to a decoded path only for users who are not forever-VIP and
                // need a virtual binding; finish is called right after the load is requested, not
                // inside the callback.
                getViewModel().loadMemberOrders({
                    if (!AppPreferences.currentUser.isForEverVip() && AppPreferences.currentUser.needBindVirtual()
                    ) {
                        val context = mActivity
                        val path = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ARouterInitializer.build(path).navigation(context)
                    }
                })
                mActivity.finish()
            }
        }
        val observable: Observable<RCEvent.LoginSuccess> = LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RCEvent.LoginSuccess::class.java
        )
        // A forever-VIP login closes the screen. A pending retain-dialog payment is retried once
        // with its package, and the flag is cleared first. Any other login starts the default
        // purchase.
        observable.observe(this) {
            when {
                AppPreferences.currentUser.isForEverVip() -> mActivity.finish()
                awaitingPayment -> {
                    awaitingPayment = false
                    CashierViewModel.startPay(
                        getViewModel(), retainPackage,
                        retainPackage != PackageRetainForever.instance
                    )
                }

                else -> purchaseVip()
            }
        }

        mDataBinding.scrollView.setOnScrollChangeListener(
            BannerScrollListener(this)
        )
        // The factory and the in/out animations must be set before textSwitchRunnable first calls
        // showNext, which happens in onResume.
        z.priceSwitcher.setFactory(TextSwitchFactory(this))
        z.priceSwitcher.setInAnimation(mActivity, R.anim.slide_in_top)
        z.priceSwitcher.setOutAnimation(mActivity, R.anim.slide_out_bottom)
        // The notice is shown only when the flag value read from FeatureFlags equals the second
        // decoded string.
        ViewUtils.setVisible(
            z.noticeText,
            FeatureFlags.instance.getFlag(
                mActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        z.autoRenewBox.setOnCheckedChangeListener(
            CashierCheckedListener(z)
        )
    }

    /**
     * Queues the next reset, then starts the animation, so each call both animates now and
     * schedules the following cycle. The container width is read at call time; before layout it is
     * 0.
     */
    fun scheduleSlide(afterMillis: Long) {
        handler.postDelayed(imageSlideRunnable, afterMillis)
        val containerWidth = mDataBinding.slideContainer.width.toFloat()

        ObjectAnimator.ofFloat(
            mDataBinding.slideImage,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ScreenMetrics.dp(containerWidth)
        ).setDuration(2800).start()
    }

    /**
     * Always returns true, so the caller's default back handling never runs.
     */
    override fun onBackPressed(): Boolean {
        when {
            FeatureFlags.isReviewMode() -> {
                retainDialog?.dismissDialog()
                mActivity.finish()
            }
            // 首次返回时弹出挽留弹窗
            (AppPreferences.isBooleanSetting || !FeatureFlags.isReviewMode())
                    && retainDialog == null -> {
                // Requires payWayLive to already hold a value; a null value throws here.
                val dialog = RetainDialog(getViewModel().payWayLive.value!!)
                dialog.listener = object : RetainDialogListener {
                    override fun onClosed(isExit: Boolean) {
                        if (isExit) {
                            mActivity.finish()
                        }
                    }

                    override fun onPay(payWay: RCPayWay, pkg: VipPackage) {
                        // Marked as awaiting so that, if payment needs a login first, the login
                        // handler retries with this same package.
                        awaitingPayment = true
                        retainPackage = pkg
                        getViewModel().setPayWay(payWay)
                        CashierViewModel.startPay(getViewModel(), pkg, false)
                    }
                }
                retainDialog = dialog
                dialog.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            else -> {
                retainDialog?.dismissDialog()
                mActivity.finish()
            }
        }
        return true
    }

    /**
     * Stops every repeating source the fragment owns (carousel turning, both runnables and the
     * countdown), so nothing updates views while paused.
     */
    override fun onPause() {
        super.onPause()
        mDataBinding.bannerView.viewPager.stopTurning()
        handler.removeCallbacks(textSwitchRunnable)
        countDownTimer?.cancel()
        handler.removeCallbacks(imageSlideRunnable)
        mDataBinding.slideImage.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // A user who is already forever-VIP has nothing to buy, so the screen closes before any
        // animation starts.
        if (AppPreferences.currentUser.isForEverVip()) {
            mActivity.finish()
            return
        }
        mDataBinding.bannerView.viewPager.startTurning()
        updateCountdown()
        ViewUtils.setVisible(mDataBinding
            .cardContainer, true)
        handler.post(textSwitchRunnable)
        scheduleSlide(1000)
    }

    fun updateCountdown() {
        // Cancelled first so repeated calls, including the one from onFinish, never leave two
        // timers writing the same views.
        countDownTimer?.cancel()
        if (FeatureFlags.isReviewMode()) {
            mDataBinding.countdownLayout.visibility = View.GONE
            return
        }
        val untilMidnight = DateUtils.millisUntilMidnight()
        // Counts down to midnight with a 100 ms tick so the milliseconds field visibly changes;
        // onFinish calls updateCountdown again to start the next day's countdown.
        countDownTimer = object : CountDownTimer(untilMidnight, 100L) {
            override fun onFinish() {
                updateCountdown()
            }

            override fun onTick(millisUntilFinished: Long) {
                val secondsText = DateUtils.formatDuration(millisUntilFinished)
                if (TextUtils.isEmpty(secondsText)) {
                    return
                }
                val splitArray = secondsText.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Only a four-part split updates the views; parts 0 to 3 go to the hour, minute,
                // second and milli views in that order, and any other shape leaves the last shown
                // values.
                if (splitArray.size == 4) {
                    mDataBinding.hourView.text =
                        MismatchMessageBuilder.getListItemForView(byteArrayOf(), byteArrayOf(), mDataBinding.hourView,
                        splitArray,DEFAULT_POSITION) as CharSequence
                    mDataBinding.minuteView.text =
                        MismatchMessageBuilder.getListItemForView(byteArrayOf(), byteArrayOf(), mDataBinding.minuteView,
                        splitArray,1) as CharSequence
                    mDataBinding.secondView.text =
                        MismatchMessageBuilder.getListItemForView(byteArrayOf(), byteArrayOf(), mDataBinding.secondView, splitArray,
                        2) as CharSequence
                    mDataBinding.milliView.text =
                        MismatchMessageBuilder.getListItemForView(byteArrayOf(), byteArrayOf(), mDataBinding.milliView, splitArray,
                        3) as CharSequence
                }
            }
        }
        countDownTimer!!.start()
    }

    override fun onSecurityCheck() {
        SecurityUtils.openWebPage(mActivity)
    }

    /**
     * Works on a fresh clone so the stored package keeps its amount. With auto-renew unchecked,
     * the clone's amount becomes originAmount; for example, an amount of 30 with an originAmount
     * of 68 is charged as 68. Clearing awaitingPayment stops a later login from retrying a
     * retain-dialog package.
     */
    override fun purchaseVip() {
        val pkg = foreverPackage.clone()
        awaitingPayment = false
        if (!mDataBinding.autoRenewBox
                .isChecked
        ) {
            pkg.amount = pkg.originAmount
        }
        CashierViewModel.startPay(getViewModel(), pkg, true)
    }

    fun getViewModel(): CashierViewModel {
        return viewModelLazy
    }

    override fun getLayoutId(): Int {
        return R.layout.cashier_fragment_b
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }


    /**
     * Binds each CashierBannerModel in the carousel. Each button is hidden when its text is empty,
     * and every item uses the same layout and view type 0.
     */
    class CashierBannerAdapter : AdapterDelegate<Any> {
        override fun bindViewHolder(
            context: Context,
            holder: ViewHolder,
            position: Int,
            obj: Any
        ) {
            // The cast assumes every page object is a CashierBannerModel; any other type throws
            // ClassCastException.
            val data = obj as CashierBannerModel
            ImageLoader.load(
                holder.findView<View>(com.hd.rectificationlib.R.id.iv_head) as ImageView,
                data.headRes,
                R.drawable.ic_default_avatar
            )
            holder.setText2(R.id.tv_name, data.name)
            holder.setText2(R.id.tv_evaluate_content, data.evaluateContent)
            holder.setVisible(R.id.tv_button_one, !TextUtils.isEmpty(data.btnOne))
            holder.setVisible(R.id.tv_button_two, !TextUtils.isEmpty(data.btnTwo))
            holder.setText2(R.id.tv_button_one, data.btnOne)
            holder.setText2(R.id.tv_button_two, data.btnTwo)
        }

        override fun createViewHolder(
            context: Context,
            parent: ViewGroup,
            position: Int,
            viewType: Int
        ): ViewHolder {
            return ViewHolder.create(
                context,
                parent,
                R.layout.item_cashier_banner
            )
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }
    }
}
