// Stand-in for Aliyun one-click login's activity-result callback (sign-in, not served).
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
