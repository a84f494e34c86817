/*
 * Builds a title-less dialog themed by getAnimStyle and lets the subclass fill it in initDialog.
 * It then makes the window transparent, full width and as tall as its content, applying any
 * gravity the subclass set. A subclass therefore only supplies a style and its content.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 弹窗基类：子类在 initDialog 里放入内容，getAnimStyle 给出窗口样式
 */
public abstract class BaseDialog extends DialogFragment {

    public Dialog dialog;
    /**
     * -1 means keep the window's own gravity. Any value set before or during initDialog is
     * applied.
     */
    private int gravity = -1;

    public abstract int getAnimStyle();

    public abstract void initDialog(Dialog dialog);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(requireContext(), getAnimStyle());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before the window setup, so a subclass may call setDialogGravity inside initDialog
        // and still have it applied.
        initDialog(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (gravity != -1) {
                window.setGravity(gravity);
            }
        }
        return dialog;
    }

    public void setDialogGravity(int gravity) {
        this.gravity = gravity;
    }

    public View inflateContentView(int layoutId) {
        // Inflated with no parent, so the root view's layout params are dropped. The window's
        // setLayout decides the size instead.
        return LayoutInflater.from(requireContext()).inflate(layoutId, null);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        // Before onCreateDialog the dialog is null and this call does nothing, so make it after
        // the dialog exists.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }
}
