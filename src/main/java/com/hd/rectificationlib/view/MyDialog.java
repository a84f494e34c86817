package com.hd.rectificationlib.view;

import android.app.Dialog;
import android.content.Context;

/** The user-data screens' dialogs (content set by the caller). */
public class MyDialog extends Dialog {
    /**
     * themeResId picks the window style; 0 takes the context's default dialog theme.
     */
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
