/*
 * Abstract scan listener base with torch off and beep on by default, and a nested scan-result
 * callback.
 */
package com.zalnonix.palmtranslator;

import com.google.zxing.Result;

public abstract class QRCodeResultListener implements Resettable, Switchable {

    public boolean torchEnabled = false;

    public boolean beepEnabled = true;

    public interface CaptureCallback {
        void onScanStarted();

        boolean onScanResult(Result rawResult);
    }

}
