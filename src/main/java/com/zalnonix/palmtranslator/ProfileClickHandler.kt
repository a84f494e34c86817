package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.home.HomeProfileFragment

/**
 * The clicks of the profile page's VIP card and banner: each opens the cashier (a VIP renews there).
 */
class ProfileClickHandler(private val binding: ProfileFragmentBinding, private val fragment: HomeProfileFragment) :
    View.OnClickListener {

    /**
     * Every view gets the same handling: the click is tracked first, then the cashier opens.
     */
    override fun onClick(view: View) {
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        RouterUtils.openCashier(fragment.mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
