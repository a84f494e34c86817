package com.zalnonix.palmtranslator

import androidx.lifecycle.Observer
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment

/** On the main page's refresh event: shows the offer banner and the countdown again as the user's state is now. */
class MainEventObserver(private val fragment: MainFragment, private val binding: FragmentMainBinding) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The event's value is ignored; the banner and the countdown read the user's state again.
        fragment.updateVipBanner()
        fragment.updateCountdown()
    }
}
