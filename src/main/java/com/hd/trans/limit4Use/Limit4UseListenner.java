/*
 * The one-argument intercept forwards to the four-argument form with three null extras, so
 * implementations of that form must accept null in each extra.
 */
package com.hd.trans.limit4Use;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.utils.PermissionCallback;

/**
 * 计次/会员限制：由宿主应用实现。rule 为 true 时可以使用；否则 intercept 引导开通。
 */
public interface Limit4UseListenner {

    void success(int code, int index, long value);

    boolean rule(int code);

    void intercept(int code, String extra1, String extra2, String extra3);

    default void intercept(int code) {
        intercept(code, null, null, null);
    }

    void interceptPermission(AppCompatActivity activity, int code, String[] permissions, PermissionCallback callback);
}
