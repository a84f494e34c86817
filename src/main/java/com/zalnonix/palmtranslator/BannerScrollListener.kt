package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentB

/** Hides the cashier's floating price card while the page is scrolled down; it shows again at the top. */
class BannerScrollListener(private val fragment: CashierFragmentB) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ViewUtils.setVisible(fragment.mDataBinding.cardContainer, scrollY == 0)
    }
}
