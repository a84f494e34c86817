/*
 * Host-app callbacks to report and handle a function of a given FunType, start an activity with
 * transition options for it, and say whether the user is VIP.
 */
package com.hd.trans.homefun;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

/**
 * 首页功能的回调：由宿主应用实现
 */
public interface HomeFun {

    enum FunType {
    }

    void funType(Context context, FunType type);

    void clickType(Context context, FunType type);

    void startActivity(Activity activity, ActivityOptionsCompat cjpl, FunType type);

    boolean isVip();
}
