/*
 * Receives the security SDK's init result, stores the apdid token in the caller's one-element
 * array and opens the condition variable so a blocked caller can read it.
 */
package com.zalnonix.palmtranslator;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public class ApdidTokenListener implements APSecuritySdk.InitResultListener {
    public final String[] results;
    public final ConditionVariable latch;
    public ApdidTokenListener(DeviceTokenProvider outerInstance, String[] results, ConditionVariable latch) {
        this.results = results;
        this.latch = latch;
    }
    @Override
    public void onResult(APSecuritySdk.TokenResult tokenResult) {
        if(tokenResult != null) {
            results[0] = tokenResult.apdidToken;
        }
        // Opened even when the result is null, so a waiter never blocks forever; results[0] then
        // keeps whatever it held before.
        latch.open();
    }
}
