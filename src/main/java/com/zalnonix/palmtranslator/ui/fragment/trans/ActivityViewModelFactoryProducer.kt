package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ViewStringHelper
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelFactoryProducer(val fragment: Fragment) : ZeroArgFunction {
    override fun invoke(): Any {
        val activity: FragmentActivity = fragment.requireActivity()
        val factory: ViewModelProvider.Factory =
            ViewStringHelper.getDefaultViewModelProviderFactory(byteArrayOf(), byteArrayOf(), activity)
        return factory
    }
}
