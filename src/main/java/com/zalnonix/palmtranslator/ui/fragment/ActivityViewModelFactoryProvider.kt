package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : ZeroArgFunction {

    override fun invoke(): ViewModelProvider.Factory = MismatchMessageBuilder
        .getViewModelFactory(byteArrayOf(), byteArrayOf(), fragment.requireActivity())
}
