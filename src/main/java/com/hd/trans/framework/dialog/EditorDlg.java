/*
 * Shows a centered dialog that cannot be cancelled, for editing a piece of text. newInstance
 * stores the starting value in the arguments. initDialog builds the view, appends a length filter
 * of MAX_INPUT_LENGTH, and requests focus after 300 ms. Confirm passes the text to the listener
 * only when it is not blank, Cancel just closes, and dismiss always hides the soft keyboard first.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hd.trans.R;
import com.hd.trans.utils.StringUtils;
import com.hd.trans.widgets.XEditText;
import com.hd.trans.widgets.filter.EditLenInputFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

public class EditorDlg extends BaseHdDlg implements View.OnClickListener {

    private static final int MAX_INPUT_LENGTH = 1000;
    private static final String ARG_VALUE = "arg_value";

    public TextView titleView;
    public XEditText editText;
    public TextView cancelView;
    public TextView confirmView;

    public String initialText = "";
    public OnInputChangedListener inputListener;
    public DialogHandler handler;

    public static EditorDlg newInstance(String value) {
        final EditorDlg editorDlg = new EditorDlg();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_VALUE, value);
        editorDlg.setArguments(bundle);
        return editorDlg;
    }

    @Override
    public void initDialog(Dialog dialog) {
        // The no-argument Handler uses the Looper of the thread running initDialog; in the shown
        // code it only delays the focus request below.
        handler = new DialogHandler(this);
        setDialogGravity(Gravity.CENTER);
        final View root = inflateContentView(R.layout.dialog_editor_new);
        // 初始化成员
        titleView = root.findViewById(R.id.tv_title);
        editText = root.findViewById(R.id.et_content);
        cancelView = root.findViewById(R.id.tv_cancel);
        confirmView = root.findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // 数据创建
        Bundle arguments = getArguments();
        // A missing or null ARG_VALUE leaves initialText as an empty string.
        if (arguments != null)
            initialText = arguments.getString(ARG_VALUE, "");

        titleView.setText(R.string.title_editor);
        InputFilter[] filters = editText.getFilters();
        InputFilter[] mFilters;
        // The XEditText's existing filters are kept, and the length filter is added after them, so
        // input is limited by both.
        if (filters == null || filters.length == 0) {
            mFilters = new InputFilter[]{new EditLenInputFilter(MAX_INPUT_LENGTH)};
        } else {
            mFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, mFilters, 0, filters.length);
            mFilters[filters.length] = new EditLenInputFilter(MAX_INPUT_LENGTH);
        }
        editText.setFilters(mFilters);
        editText.setText(initialText);
        // The cursor goes to the end of the starting text, capped at MAX_INPUT_LENGTH: a
        // 1200-character value puts it at 1000, and a 20-character value puts it at 20.
        editText.setSelection(initialText.length() > MAX_INPUT_LENGTH ?
                MAX_INPUT_LENGTH : initialText.length());
        // 不可取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // 内容设置
        dialog.setContentView(root);
        // 延迟请求输入框焦点
        handler.postDelayed(()->{
            // Focus is requested only when the input method service exists.
            final InputMethodManager manager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null)
                editText.requestFocus();
        }, 300L);
    }

    @Override
    public int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public void dismiss() {
        // 软键盘消失
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the edit field's window token before super.dismiss(), for
        // every way the dialog is dismissed.
        if (imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Blank input such as "   " shows a toast and keeps the dialog open. Otherwise the
            // dialog is dismissed first, and the listener then gets the untrimmed text, so "  a "
            // arrives as "  a ".
            if (editText.getText() != null &&
                    !StringUtils.isEmpty(editText.getText().toString().trim())) {
                dismiss();
                if (inputListener != null)
                    inputListener.onInputChanged(editText.getText().toString());
            } else {
                Toast.makeText(getContext(), R.string.tips_empty_content, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public EditorDlg setOnInputChangedListener(OnInputChangedListener listener) {
        this.inputListener = listener;
        return this;
    }

    public interface OnInputChangedListener {

        /**
         * 输入改变
         */
        void onInputChanged(String value);
    }

    public static class DialogHandler extends Handler {

        /**
         * Only a WeakReference to the dialog is kept, and handleMessage returns once that
         * reference has been cleared.
         */
        public WeakReference<EditorDlg> dialogRef;

        public DialogHandler(EditorDlg dialog) {
            super();
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            EditorDlg dialog = dialogRef.get();
            if (dialog == null)
                return;

        }
    }
}
