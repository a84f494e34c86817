package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.ViewModelAccess
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ActivityViewModelFactory(private val fragment: Fragment) : ZeroArgFunction {

    override operator fun invoke(): Any = ViewModelAccess.viewModelFactoryOf(byteArrayOf(), byteArrayOf(), fragment.requireActivity())
}
