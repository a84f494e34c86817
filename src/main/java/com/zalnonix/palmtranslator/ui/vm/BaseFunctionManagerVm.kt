package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.BindingAdapter

abstract class BaseFunctionManagerVm(layoutId: Int) :
    BindingAdapter(layoutId) {
    init {
        // Items have no click action by default
        setOnItemClickListener { _, _, _ ->

        }
    }

}
