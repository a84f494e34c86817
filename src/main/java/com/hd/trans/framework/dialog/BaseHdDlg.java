/*
 * Dialog base that stores one negative and one positive click listener for subclasses to call.
 * Both setters return this so the calls can be chained.
 */
package com.hd.trans.framework.dialog;

import app.base.core.common.listener.OnNegativeClickListener;
import app.base.core.common.listener.OnPositiveClickListener;

/**
 * 弹窗基类
 */
public abstract class BaseHdDlg extends BaseDialog {

    public OnNegativeClickListener negativeListener;
    public OnPositiveClickListener positiveListener;

    public BaseHdDlg setOnNegativeClick(OnNegativeClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public BaseHdDlg setOnPositiveClick(OnPositiveClickListener listener) {
        this.positiveListener = listener;
        return this;
    }
}
