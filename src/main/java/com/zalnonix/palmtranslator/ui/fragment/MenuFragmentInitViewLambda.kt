package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MenuListFragment
import com.zalnonix.palmtranslator.model.bean.Menu

class MenuFragmentInitViewLambda(private val fragment: MenuListFragment) : Function2<Menu,Int,Unit> {
    override fun invoke(it: Menu, position: Int) {
        fragment. selectedPosition=position
        fragment.itemClickListener?.invoke(it,position)
    }
}
