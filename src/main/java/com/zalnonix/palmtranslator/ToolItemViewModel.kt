package com.zalnonix.palmtranslator

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.ui.vm.BaseFunctionManagerVm
import com.zalnonix.palmtranslator.ui.vm.CommonFunctionManagerVmOnBindData1
import com.zalnonix.palmtranslator.ui.vm.CommonFunctionManagerVmOnBindData2

/**
 * A group of tools on the tools manager page: each tool marked when it is on the home page ([selectedMenus]);
 * a click on a tool or its mark hands it to [needRefreshUserInfo] (which adds it to the home page).
 */
class ToolItemViewModel(
    val activity: AppCompatActivity,
    val title: String,
    val selectedMenus: List<HomeItemMenu>,
    val needRefreshUserInfo: ((HomeItemMenu) -> Unit)?
) : BaseFunctionManagerVm(R.layout.grid_home_manager_item_header) {

    fun setTools(tools: List<HomeItemMenu>) {
        setItems(tools)
    }

    fun notifyItemChanged(position: Int) {
        // Rebinds one row so its mark follows a change in selectedMenus.
        refresh(position)
    }

    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        val itemBinding = binding as HomeFunctionItemBinding
        val menu = data as HomeItemMenu
        itemBinding.setMenu(menu)
        // The mark is set by equality against selectedMenus, read at each bind, so rebind rows
        // after that list changes.
        itemBinding.iconFirst.isSelected = selectedMenus.contains(menu)
        // The icon and the whole row get separate listeners, both given this tool and its
        // position.
        ViewUtils.setClickListener(itemBinding.iconFirst, CommonFunctionManagerVmOnBindData1(this, menu, position))
        ViewUtils.setClickListener(itemBinding.root, CommonFunctionManagerVmOnBindData2(this, menu, position))
    }
}
