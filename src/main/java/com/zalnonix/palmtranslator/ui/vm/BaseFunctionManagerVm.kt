package com.zalnonix.palmtranslator.ui.vm

import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu

abstract class BaseFunctionManagerVm<DB : ViewDataBinding>(layoutId: Int) :
    BindingAdapter<HomeItemMenu, DB>(layoutId) {
    init {
        // Items have no click action by default
        setItemClick { _, _, _ ->

        }
    }

}
