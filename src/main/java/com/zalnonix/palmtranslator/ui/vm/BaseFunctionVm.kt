package com.zalnonix.palmtranslator.ui.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.router.RouterUtils

abstract class BaseFunctionVm<DB : ViewDataBinding>(activity: AppCompatActivity, layoutId: Int, pageName: String)
    : BindingAdapter<HomeItemMenu, DB>(layoutId) {

    init {
        setOnItemClick { data, _, _ ->
            RouterUtils.openPage(activity, data, pageName)
        }
    }

}
