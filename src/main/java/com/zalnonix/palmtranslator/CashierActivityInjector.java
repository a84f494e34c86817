/*
 * Interface whose single method receives a CashierActivity for an implementation to inject.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.CashierActivity;

public interface CashierActivityInjector {
    void injectCashierActivity(CashierActivity cashierActivity);
}
