package com.zalnonix.palmtranslator

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalnonix.palmtranslator.ui.fragment.home.HomeToolsFragment

/** Brings the tools page up to date after an event of the app: the VIP entry of its header and its banner. */
class HomeToolsEventObserver(private val binding: HomeToolsBinding, private val fragment: HomeToolsFragment) : Observer<Any> {
    override fun onChanged(event: Any?) {
        // The event's value is ignored. The VIP entry shows only while the current user is not
        // VIP.
        binding.header.vipLayout.isVisible = !fragment.userInfo.value.isVip
        fragment.updateBanner()
    }
}
