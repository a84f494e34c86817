// Stand-in for Aliyun one-click login's login-page view delegate (sign-in, not served): the stand-in shows no page, so it finds no views.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public <T extends View> T findViewById(int id) {
        return null;
    }
}
