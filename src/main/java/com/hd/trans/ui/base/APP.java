/*
 * Hands out the module's Context, read from TransInit on each call.
 */
package com.hd.trans.ui.base;

import android.content.Context;

/**
 * 翻译模块的全局 Context（宿主应用通过 TransInit 传入）
 */
public final class APP {

    public static Context getInstance() {
        return TransInit.getTransApplicationContext();
    }
}
