package com.zalnonix.palmtranslator;

/** The PC-bundle cashier's actions, bound to its pay-way rows, code button, close, copy and submit views. */
public interface CashierClickHandler {
    /**
     * The cashier's two pay ways; each call answers a tap on its row.
     */
    void selectAliPay();

    void selectWechatPay();

    void requestSmsCode();

    void exit();

    void copyToClipboard();

    void submit();
}
