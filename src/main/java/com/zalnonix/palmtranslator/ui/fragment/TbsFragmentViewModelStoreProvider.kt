package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.IndirectCalls
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class TbsFragmentViewModelStoreProvider(private val thisActivityViewModels: Fragment): ZeroArgFunction {
    override operator fun invoke(): ViewModelStore {
        return IndirectCalls.getViewModelStore(byteArrayOf(), byteArrayOf(), thisActivityViewModels.requireActivity())
    }
}
