/*
 * Supplies the views a ViewSwitcher switches between by inflating a new copy of one layout, each
 * time one is asked for, through the cashier fragment's activity inflater.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ViewSwitcher;

import com.zalnonix.frame.base.BetterBaseFragment;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentC;

public final class CashierViewFactory implements ViewSwitcher.ViewFactory {
    public final CashierFragmentC cashierFragment;

    @Override
    public final View makeView() {
        BetterBaseFragment fragment = this.cashierFragment;
        int index = CashierFragmentC.INDEX;
        // No parent is given and attachToRoot is false, so the switcher adds the view itself.
        return fragment.getMActivity().getLayoutInflater().inflate(2131493224, null, false);
    }

    public CashierViewFactory(CashierFragmentC cashierFragment) {
        this.cashierFragment = cashierFragment;
    }
}
