package com.zalnonix.palmtranslator

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.ui.vm.BaseFunctionVm

/** A group of tools of the tools page: icon and name of each; a click opens the tool ([pageName] is where it was opened from). */
class TitledToolSection(activity: AppCompatActivity, pageName: String) :
    BaseFunctionVm(activity, R.layout.home_item, pageName) {

    fun setData(tools: List<HomeItemMenu>) {
        setItems(tools)
    }

    /**
     * data must be a HomeItemMenu and binding a HomeItemBinding, or a ClassCastException follows;
     * null data throws as well.
     */
    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        (binding as HomeItemBinding).bind(data as HomeItemMenu)
    }
}
