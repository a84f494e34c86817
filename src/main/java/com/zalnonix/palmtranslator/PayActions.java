package com.zalnonix.palmtranslator;

/** The cashier page's actions, bound to its pay-way rows, service link, pay button and close icon. */
public interface PayActions {
  /**
   * These are called from the page's views on click, on the main thread.
   */
  void selectWechatPay();

  void selectAliPay();

  void openCustomerService();

  void confirmPayment();

  void exit();
}
