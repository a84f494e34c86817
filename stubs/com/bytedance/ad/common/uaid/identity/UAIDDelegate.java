// Stand-in for ByteDance's UAID SDK (carrier id lookup, not served): the lookup finds no id.
package com.bytedance.ad.common.uaid.identity;

import android.content.Context;

public final class UAIDDelegate {
    private UAIDDelegate() {}

    public static void getUAIDInfoAsync(Context context, Object callback) {
    }
}
