/*
 * Member injector that supplies dependencies to a given GenerateQRCodeFragment instance.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.qrcode.GenerateQRCodeFragment;

public interface GenerateQRCodeFragmentInjector {
  void inject(GenerateQRCodeFragment fragment);
}
