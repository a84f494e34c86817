package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.ViewModelAccess
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ActivityViewModelStore(private val fragment: Fragment) : ZeroArgFunction {

    override operator fun invoke(): Any = ViewModelAccess.viewModelStoreOf(byteArrayOf(), byteArrayOf(), fragment.requireActivity())
}
