package com.zalnonix.palmtranslator.ui.fragment.scancount

import com.zalnonix.palmtranslator.MenuListFragment

object ImageCountMaskMenuFragmentFactory:
    () -> Any {
    override fun invoke(): Any {
        return MenuListFragment()
    }
}
