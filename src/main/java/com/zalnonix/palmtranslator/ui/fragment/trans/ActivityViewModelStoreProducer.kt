package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ViewStringHelper
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStoreProducer(val fragment: Fragment) : ZeroArgFunction {
    override fun invoke(): Any {
        val activity: FragmentActivity = fragment.requireActivity()
        val store: ViewModelStore = ViewStringHelper.getViewModelStore(byteArrayOf(), byteArrayOf(), activity)
        return store
    }
}
