/*
 * Drives the home screen: initView wires the binding's click target and two lists, a grid of
 * feature menu items and a list of recent text translations, and onViewClick sends each button to
 * a tracking call followed by navigation. onResume recomputes which promotional and VIP-related
 * views are visible, restarts a countdown that ticks every 100 ms, and loads translation records
 * on an IO scheduler, handing them to HomeObserver on the main thread. onPause stops the flipper
 * and the timer that onResume started, so the countdown only runs while the fragment is resumed.
 * The timer is held in countDownTimer and replaced on every start.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.trans.db.bean.TranslateRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.FragmentHomeBinding
import com.zalnonix.palmtranslator.HistoryItemBinding
import com.zalnonix.palmtranslator.HomeItemBinding
import com.zalnonix.palmtranslator.HomeObserver
import com.zalnonix.palmtranslator.IoScheduler
import com.zalnonix.palmtranslator.MainThreadScheduler
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SpaceItemDecoration
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TranslateRecordLoader
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.vm.BaseFunctionVm
import com.zalnonix.palmtranslator.utils.DateUtils
import io.reactivex.Observable

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    //home 列表
    val homeItemVm: HomeItemVm by lazy {
        HomeItemVm().apply {
            setItems(UIDataProvider.homeItem)
            setOnItemClickListener { adapter, position, _ ->
                val menu = adapter.items[position] as HomeItemMenu
                val ocrType = menu.ocrType
                if (ocrType != null) {
                    // 按 RCOcrType 的序号区分
                    when (ocrType.ordinal) {
                        // Branches compare the enum's ordinal, so reordering RCOcrType constants
                        // changes which menu reaches which branch, and any other ordinal does
                        // nothing. This branch tracks the click and opens file translation in
                        // documents mode.
                        35 -> {
                            SensorsReporter.trackClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            RouterUtils.openFileTranslate(
                                this@HomeFragment.mActivity,
                                RCOcrType.DocumentsTranslate
                            )
                        }
                        // Tracks the click, then navigates by route path through
                        // ARouterInitializer.
                        93 -> {
                            SensorsReporter.trackClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .navigation(this@HomeFragment.mActivity)
                        }
                        67 -> {
                            SensorsReporter.trackClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .navigation(this@HomeFragment.mActivity)
                        }
                        // Posts a bare event on an event-bus channel instead of navigating, so the
                        // effect depends on whoever observes that channel.
                        68 -> {
                            SensorsReporter.trackClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .post(Any())
                        }
                    }
                }
            }
        }
    }
    /**
     * Any click on a history record opens the text translation route; the clicked adapter, record
     * and position are all ignored.
     */
    val textHistoryVm: TextHistoryVm by lazy {
        TextHistoryVm().apply {
            setOnItemClickListener { _, _, _ ->
                RouterUtils.openTranslate(this@HomeFragment.mActivity, "", false)
            }
        }
    }
    //倒计时
    var countDownTimer: CountDownTimer? = null

    //开启倒计时
    fun startCountdown() {
        // Cancelling first keeps an earlier timer from still writing to the same text views after
        // a restart, including the restart triggered from onFinish.
        countDownTimer?.cancel()
        // In review mode the countdown row is hidden and no new timer is built, so countDownTimer
        // keeps pointing at the cancelled one.
        if (FeatureFlags.isReviewMode()) {
            mDataBinding.layoutCountdown.visibility = View.GONE
            return
        }
        // The duration comes from DateUtils.millisUntilMidnight() and the tick is 100 ms; with
        // 3,600,000 ms remaining the timer ticks about 36,000 times.
        countDownTimer = object : CountDownTimer(
            DateUtils.millisUntilMidnight(),
            100
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val countdown = DateUtils.formatDuration(millisUntilFinished)
                if (!TextUtils.isEmpty(countdown)) {
                    // Only an exact four-part split updates the four time views; any other shape,
                    // or an empty formatted string, leaves the previous digits showing.
                    val values = countdown.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (values.size == 4) {
                        mDataBinding.run {
                            tvTime1.text = values[0]
                            tvTime2.text = values[1]
                            tvTime3.text = values[2]
                            tvTime4.text = values[3]
                        }
                    }
                }
            }

            // Restarting here makes the countdown loop, since each start computes a fresh duration
            // and builds a new timer.
            override fun onFinish() {
                //重新开始
                startCountdown()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Reads the current user on every call, so each onResume sees the latest VIP state.
     */
    fun isVipUser(): Boolean {
        return AppPreferences.currentUser.isVip
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(binding: FragmentHomeBinding) {
        mDataBinding.run {
            click = this@HomeFragment
            // Both the root layout and the included class section send their clicks to onViewClick
            // through this fragment.
            classMode.click = this@HomeFragment

            historyRv.layoutManager = LinearLayoutManager(mActivity)
            historyRv.adapter = RecordAdapter(
                textHistoryVm,
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_5dp))
            )
            // Three columns for the home variant, otherwise four; HomeItemVm.needRefreshUserInfo
            // returns the same number.
            functionRv.layoutManager = GridLayoutManager(
                mActivity,
                if (FeatureFlags.variantFlags.isHomeVariant()) 3 else 4
            )
            functionRv.adapter = RecordAdapter(homeItemVm)
        }
    }

    /**
     * Matches the clicked view by identity against binding fields in order; a view matching none
     * of them is ignored.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.btnTextTranslate) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            RouterUtils.openTranslate(mActivity, "", false)
        } else if (view == mDataBinding.btnDocument) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            RouterUtils.openFileTranslate(mActivity, RCOcrType.DocumentsTranslate)
        } else if (view == mDataBinding.btnVideoTranslate) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            RouterUtils.openFileTranslate(mActivity, RCOcrType.VideoVoiceTranslate)
        } else if (view == mDataBinding.btnImportAudio) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            RouterUtils.openFileTranslate(mActivity, RCOcrType.ImportAudio2Translate)
        } else if (view == mDataBinding.btnAiTeacher) {
            // In review mode without a real login, the login route is opened and the method
            // returns before the click is tracked.
            if (FeatureFlags.isReviewMode() && !AppPreferences.currentUser.isRealLogin) {
                ARouterInitializer.buildLoginRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(mActivity)
                return
            }

            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCOcrType.AiTeacher)
                .navigation(mActivity)
        } else if (view == mDataBinding.btnGeneral) {
            // Same login gate as the AI teacher button, applied before tracking and navigation.
            if (FeatureFlags.isReviewMode() && !AppPreferences.currentUser.isRealLogin) {
                ARouterInitializer.buildLoginRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(mActivity)
                return
            }

            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(mActivity)
        } else if (view == mDataBinding.btnBanner) {
            // Banner and class-section taps report through trackTaskSuccess rather than
            // trackClick.
            SensorsReporter.trackTaskSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            RouterUtils.openWeb(
                mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (view == mDataBinding.btnVip) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Non-VIP users are sent to a web page, while VIP users go to a route instead.
            if (!AppPreferences.currentUser.isVip) {
                RouterUtils.openWeb(
                    mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(mActivity)
            }
        } else if (view == mDataBinding.classMode.layoutClassRoot) {
            SensorsReporter.trackTaskSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            RouterUtils.openWeb(
                mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops what onResume started, so neither the flipper nor the timer runs while the
        // fragment is paused.
        mDataBinding.classMode.layoutClassRoot.stopFlipping()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        SensorsReporter.trackTaskSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //是否显示倒计时部分
        ViewUtils.setVisible(mDataBinding.layoutCountdown, !isVipUser() && !FeatureFlags.isReviewMode())
        // The VIP section is shown, and its flipper started, only for non-VIP users.
        ViewUtils.setVisible(mDataBinding.classMode.layoutVip, !isVipUser())
        if (!isVipUser()) mDataBinding.classMode.layoutClassRoot.startFlipping()
        //开启倒计时
        startCountdown()
        // Visible only when the user is not VIP and Config reports usage for text translation:
        // isVip false with hasUsage true shows it, while isVip true or hasUsage false hides it.
        ViewUtils.setVisible(
            mDataBinding.ivFreeTag,
            !(AppPreferences.currentUser.isVip
                    || !(Config.instance.hasUsage(RCOcrType.TextTranslate)))
        )
        // The home variant always hides the promo layout; other variants follow the stored
        // preference.
        if (FeatureFlags.variantFlags.isHomeVariant()) {
            ViewUtils.setVisible(mDataBinding.layoutPromo, false)
        } else {
            ViewUtils.setVisible(
                mDataBinding.layoutPromo, AppPreferences.isPromoEnabled()
            )
        }

        // Records are reloaded on every resume: the source runs on the IO scheduler and
        // HomeObserver receives results on the main thread, where it may touch views.
        Observable.create(TranslateRecordLoader.INSTANCE)
            .subscribeOn(IoScheduler.INSTANCE)
            .observeOn(MainThreadScheduler.get())
            .subscribe(HomeObserver(this))
    }


    // 功能
    inner class HomeItemVm : BaseFunctionVm(
        mActivity,
        R.layout.home_item,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) {

        init {
            setItems(UIDataProvider.homeItem)
        }

        /**
         * Returns the same column count that initView gives the function grid.
         */
        fun needRefreshUserInfo(): Int {
            return if (FeatureFlags.variantFlags.isHomeVariant()) 3 else 4
        }

        override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
            binding as HomeItemBinding
            val homeItemMenu = data as HomeItemMenu
            // The tag icon is set only for the public-lesson menu; the else branch hides it
            // explicitly so a reused item binding does not keep the tag from an earlier item.
            if (homeItemMenu.id == R.id.menu_public_lesson) {
                binding.ivTag.setImageResource(R.mipmap.ic_public_lesson)
                ViewUtils.setVisible(binding.ivTag, true)
            } else {
                ViewUtils.setVisible(binding.ivTag, false)
            }
            binding.bind(homeItemMenu)
        }
    }

    // 最近文本翻译记录
    inner class TextHistoryVm : BindingAdapter(R.layout.history_item) {
        override fun bindItem(
            binding: ViewDataBinding,
            data: Any,
            position: Int,
            viewType: Int
        ) {
            binding as HistoryItemBinding
            val record = data as TranslateRecord

            // Newlines in both the original and translated text become spaces before display.
            binding.tvOrig.text = (record.contentOrig).replace("\n", " ")
            binding.tvTranslate.text = (record.contentTranslate).replace("\n", " ")
        }
    }

    override fun needShowStatus(): Boolean = false
}
