/*
 * Shows the user's points balance and a three-column grid of points packages, and starts payment
 * for the chosen package. initView wires every observer: the shared CashierViewModel's pay way
 * toggles the WeChat and Ali icons, and a successful pay state reapplies the cached point info.
 * PointModel.pointsInfo fills the per-category counts, expiry dates and an animated total. The
 * adapter's selected index drives both the discount label and the package that btn_pay passes to
 * CashierViewModel.startPay.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.CashierAdapter
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CashierBinding
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.PackagePoints
import com.zalnonix.palmtranslator.global.Sku
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.ui.viewmodel.PointModel

@SuppressLint("")
@Route(path = "/app/PATH_POINT_CASHIER")
class PointCashierFragment : BaseBindingFragment<CashierBinding>() {

    /**
     * Read from the arguments in initArgs before initView runs; when true, initView shows a toast
     * on entry.
     */
    private var countDownTimer = false
    /**
     * Must be assigned before initView, which reads its username and token without a check;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var liveUser: RCLiveUser
    /**
     * Kept so a new count-up can cancel the running one and so onDestroy can stop it.
     */
    private var pointsAnimator: ValueAnimator? = null

    private val binding get() = mDataBinding as CashierBinding

    /**
     * Set to true in initView and mirrored into the selected state of ivCheck.
     */
    private val checkedLiveData = MutableLiveData<Boolean>()

    /**
     * Scoped to the hosting activity, so pay way and pay state are shared with anything else in
     * that activity using the same model.
     */
    private val cashierViewModel: CashierViewModel by activityViewModels()

    private val pointModel by viewModels<PointModel>()

    /**
     * Built once on first use. onResume feeds this list to the adapter, and initView uses index 0
     * for the first discount label. All three packages share productId 4600 and differ only by
     * prices and points.
     */
    private val vipDatas by lazy {
        arrayListOf(
            VipPackage(PackagePoints.instance.id, 29f, 69f, sku = Sku.POINTS, points = 4000, giftPoints = 2000, productId = 4600),
            VipPackage(PackagePoints.instance.id, 19f, 39f, sku = Sku.POINTS, points = 2200, giftPoints = 0, productId = 4600),
            VipPackage(PackagePoints.instance.id, 9.9f, 19f, sku = Sku.POINTS, points = 1000, giftPoints = 0, productId = 4600)
        )
    }

    private val cashierAdapter by lazy {
        CashierAdapter().apply {
            setOnItemClickListener { data, position, _ ->
                val lastIndex = selectedIndex
                // Only a change of position moves the selection. The previous index is stored and
                // both rows are redrawn, and a negative previous index is skipped because no row
                // existed there.
                if (position != lastIndex) {
                    this.lastIndex = lastIndex
                    selectedIndex = position
                    if (lastIndex >= 0) {
                        refreshItem(lastIndex)
                    }
                    refreshItem(selectedIndex)
                }
                // Runs on every click, even a repeat, showing the difference as a negative Float.
                // For example, an originAmount of 69f and an amount of 29f gives "-40.0".
                binding.pointsTotal.text = "-${data.originAmount - data.amount}${""}"
            }
        }
    }

    override fun needShowStatus(): Boolean = false

    override fun getLayoutId(): Int = R.layout.cashier

    /**
     * Totals below 10 are set directly; for example, 3 shows "3". Larger totals count up from 0
     * over 500 ms, and any earlier animator is cancelled first so two animators never write the
     * same view.
     */
    private fun animateNumber(view: TextView, number: Int) {
        if (number < 10) {
            view.text = number.toString()
        } else {
            pointsAnimator?.cancel()
            pointsAnimator = ObjectAnimator.ofInt(0, number).apply {
                duration = 500
                addUpdateListener {
                    view.text = it.animatedValue.toString()
                }
                start()
            }
        }
    }

    override fun initArgs(bundle: Bundle) =
        with(bundle) {
            super.initArgs(bundle)
            // A missing key yields false, so no toast is shown.
            countDownTimer = getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }

    override fun initView(dataBinding: CashierBinding) {
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        binding.click = this
        if (countDownTimer) {
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val translationView = binding
        observe(cashierViewModel)
        observe(cashierViewModel.payWayLive) {
            translationView.ivWechat.isSelected = it == RCPayWay.WECHAT
            translationView.ivAli.isSelected = it == RCPayWay.ALI
        }
        // On a true pay state, the current user's cached pointInfo is pushed back into PointModel;
        // with no cached info, nothing happens.
        observe(cashierViewModel.payStateLive) {
            if (it) {
                AppPreferences.currentUser.pointInfo?.run {
                    pointModel.setPointsInfo(this)
                }
            }
        }
        observe(checkedLiveData) {
            binding.ivCheck.isSelected = it
        }
        observe(pointModel)
        observe(pointModel.pointsInfo) {
            // Code 10061 only shows a toast and 10000 fills the views, so any other code leaves
            // the screen unchanged.
            if (it.code == 10061) {
                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (it.code == 10000) {
                translationView.apply {
                    tvCyclePoints.text = it.cyclepoints.toString()
                    tvFreePoints.text = it.freepoints.toString()
                    tvGiftPoints.text = it.giftpoints.toString()
                    tvExtraPoints.text = it.extrapoints.toString()
                    // Keeps the text before the first space, dropping a trailing time part; a
                    // value with no space is shown whole.
                    tvCyclePointsExpire.text = it.cyclepointsexpiretime.split(" ")[0]
                    // Each category's count row and expiry row appear only when its count is
                    // positive.
                    layoutCyclePoints.setVisible(it.cyclepoints > 0)
                    layoutCyclePointsExpire.setVisible(it.cyclepoints > 0)
                    tvFreePointsExpire.text = it.freepointsexpiretime.split(" ")[0]
                    layoutFreePoints.setVisible(it.freepoints > 0)
                    layoutFreePointsExpire.setVisible(it.freepoints > 0)
                    tvGiftPointsExpire.text = it.giftpointsexpiretime.split(" ")[0]
                    layoutGiftPoints.setVisible(it.giftpoints > 0)
                    layoutGiftPointsExpire.setVisible(it.giftpoints > 0)
                    tvExtraPointsExpire.text = it.extrapointsexpiretime.split(" ")[0]
                    layoutExtraPoints.setVisible(it.extrapoints > 0)
                    layoutExtraPointsExpire.setVisible(it.extrapoints > 0)
                    // For example, 1000 cycle points plus 2000 gift points gives a total of 3000,
                    // which counts up.
                    val total = it.cyclepoints + it.freepoints + it.giftpoints + it.extrapoints
                    animateNumber(tvAllPoints, total)
                }
            }
        }
        checkedLiveData.value = true
        // Gives the label a value from the first package before any package is clicked.
        translationView.pointsTotal.text = "-${vipDatas[0].originAmount - vipDatas[0].amount}${""}"
        with(cashierViewModel) { setPayWay(RCPayWay.WECHAT) }
        pointModel.apply {
            // Starts the account request with the live user's credentials, then applies any cached
            // pointInfo so the balance can show before a fresh result arrives.
            launch { mempointaccount(liveUser.value.username, liveUser.value.usertoken) }
            AppPreferences.currentUser.pointInfo?.run {
                pointModel.setPointsInfo(this)
            }
        }
        with(binding.rvPackages) {
            // Three columns, so the three packages fit in one row.
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = cashierAdapter
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the update listener from writing to the view after the fragment is destroyed.
        pointsAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the same package list each time the fragment resumes.
        cashierAdapter.refreshAll(vipDatas)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Finishes the whole hosting activity, not just this fragment.
            com.hd.trans.R.id.btn_back -> mActivity.finish()
            R.id.iv_wechat -> with(cashierViewModel) { setPayWay(RCPayWay.WECHAT) }
            R.id.iv_ali -> with(cashierViewModel) { setPayWay(RCPayWay.ALI) }
            R.id.btn_pay -> {
                // If getItem returns null for the selected index, tapping pay does nothing.
                cashierAdapter.getItem(cashierAdapter.selectedIndex)?.apply {
                    CashierViewModel.startPay(cashierViewModel, this, true)
                }
            }
            // Reports the click first, then routes to a path built by StringDecoder;
            // btn_nav_secondary follows the same two steps.
            R.id.btn_nav_primary -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(mActivity)
            }
            R.id.btn_nav_secondary -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation(mActivity)
            }
        }
    }

    companion object {
    }
}
