/*
 * Declares the single call through which a ScanQRCodeActivity is handed over for injection.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.qrcode.ScanQRCodeActivity;

public interface ScanQRCodeActivityComponent {
    void injectActivity(ScanQRCodeActivity scanQRCodeActivity);
}
