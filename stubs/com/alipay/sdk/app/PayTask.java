// Stand-in for the Alipay SDK's PayTask (billing service, not served): every payment answers not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers the pay result of the order as entries resultStatus, result and memo: never paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        // A word here, unlike Alipay, which answers a numeric code.
        answer.put("resultStatus", "unpaid");
        answer.put("result", "");
        answer.put("memo", "no payment service on this device");
        return answer;
    }
}
