/*
 * Interface whose single method receives a CashierDialogActivity for injection by an
 * implementation.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.CashierDialogActivity;

public interface CashierDialogActivityInjector {
    void injectCashierDialogActivity(CashierDialogActivity cashierDialogActivity);
}
