package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStoreProvider(private val fragment: Fragment) : ZeroArgFunction {
    override fun invoke(): ViewModelStore = MismatchMessageBuilder
        .getViewModelStore(byteArrayOf(), byteArrayOf(), fragment.requireActivity())
}
