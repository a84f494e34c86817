/*
 * Shows a continue prompt whose VIP badge and click action depend on the current user's VIP
 * status. The base class sets up the view through initView(ViewDataBinding), and onViewCreated
 * runs that setup again each time liveUser emits. A click always logs analytics first. It then
 * opens the cashier for non-VIP users, or runs onContinue for VIP users.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.ContinueBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setOnClick
import com.zalnonix.palmtranslator.setVisible

class RCOcResultContinueFragment : BaseDataBindingFragment() {

    /**
     * Must be assigned before onViewCreated, which observes it; an unassigned lateinit throws on
     * access.
     */
    lateinit var liveUser: RCLiveUser

    /**
     * Runs only for VIP users after the click is tracked; when null, a VIP click does nothing
     * further.
     */
    var onContinue : (() -> Unit)? = null

    fun initView(dataBinding: ContinueBinding) {
        // The badge is visible only when isVip is false, which marks the action as paid.
        dataBinding.vipIcon.setVisible(!AppPreferences.currentUser.isVip)
        dataBinding.continueLayout.setOnClick {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Non-VIP users are sent to the purchase page
            if (!AppPreferences.currentUser.isVip) {
                SensorsReporter.trackView(name = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                SensorsReporter.trackCashier(name = SensorsReporter.defaultCategory)
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                RouterUtils.openCashier(mActivity, "")
            } else {
                onContinue?.invoke()
            }
        }
    }

    override fun getLayoutId() = R.layout.continue_

    override fun initView(rcBaseBinding: ViewDataBinding) {
        // The cast holds only while the continue_ layout generates ContinueBinding.
        initView(rcBaseBinding as ContinueBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(liveUser) {
            // The observed value is not used; VIP status is read again from AppPreferences, so the
            // refresh depends on that store being updated by the time liveUser emits.
            initView(mDataBinding as ContinueBinding)
        }
    }

    /**
     * Returning false turns off the base class's status handling for this fragment.
     */
    override fun needShowStatus() = false
}
