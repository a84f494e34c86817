package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC;

/**
 * 收银界面附加监听
 *
 */
public interface CashierAttachListener {
    /**
     * 当收银界面附加时调用
     */
    void onAttachCashier(CashierFragmentPC payRoom);

}
