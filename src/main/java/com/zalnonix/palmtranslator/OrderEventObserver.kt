package com.zalnonix.palmtranslator

import androidx.lifecycle.Observer
import com.zalnonix.palmtranslator.ui.fragment.home.HomeProfileFragment

/** On a change of the user's orders: the profile page's VIP card is shown anew. */
class OrderEventObserver(private val fragment: HomeProfileFragment) : Observer<Any> {

    /**
     * The value is ignored: any emitted event redraws the user info.
     */
    override fun onChanged(value: Any) {
        fragment.bindUserInfo()
    }
}
