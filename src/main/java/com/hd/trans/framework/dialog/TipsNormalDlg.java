/*
 * Shows a centred message dialog with confirm and cancel buttons whose texts and behaviour come
 * from a TipsDlgData object. newInstance stores that data in the fragment arguments. initDialog
 * later inflates the layout, reads the data back and applies it. onClick dismisses the dialog
 * before passing the click to the positive or negative listener. TipsDlgData is filled from a
 * TipsDlgBuilder through its static getters, and it is Parcelable so it can travel in the
 * arguments Bundle.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.hd.trans.R;
import com.hd.trans.framework.click.SingleClick;
import com.hd.trans.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TipsNormalDlg extends BaseHdDlg implements View.OnClickListener {

    //--------------------------------------------------
    //----------------常量
    //--------------------------------------------------
    private static final String KEY_TIPS_DATA = "arg_tips_data";


    //--------------------------------------------------
    //----------------View变量
    //--------------------------------------------------
    public TextView contentText;
    /**
     * These view fields stay null until initDialog has run, so callers must not touch them before
     * the dialog is built.
     */
    public TextView cancelButton;
    public TextView confirmButton;


    /**
     * The data travels through setArguments rather than a field, so it is still there when the
     * fragment is recreated. A null tipsData is allowed, and initDialog then skips all
     * customisation.
     */
    public static TipsNormalDlg newInstance(TipsDlgData tipsData) {
        TipsNormalDlg dialogFragment = new TipsNormalDlg();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_TIPS_DATA, tipsData);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public void initDialog(Dialog dialog) {
        // Gravity is set before the content view is attached, so the dialog window is centred.
        setDialogGravity(Gravity.CENTER);
        View view = inflateContentView(R.layout.dialog_tips_common);
        contentText = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.tv_confirm);
        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // A missing Bundle or missing data leaves the layout texts, the cancel button and the
        // cancel flags at their defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            TipsDlgData tipsData = bundle.getParcelable(KEY_TIPS_DATA);
            if (tipsData != null) {
                // A text is applied only when it is non-empty. For example, a null confirmText
                // keeps the label defined in the layout.
                if (!StringUtils.isEmpty(tipsData.content)) {
                    contentText.setText(tipsData.content);
                }
                if (!StringUtils.isEmpty(tipsData.confirmText)) {
                    confirmButton.setText(tipsData.confirmText);
                }
                if (!StringUtils.isEmpty(tipsData.cancelText)) {
                    cancelButton.setText(tipsData.cancelText);
                }
                // GONE rather than INVISIBLE, so a hidden cancel button frees its space for the
                // confirm button.
                cancelButton.setVisibility(tipsData.cancelButtonVisible ? View.VISIBLE : View.GONE);
                setCancelable(tipsData.cancelable);
                setCanceledOnTouchOutside(tipsData.canceledOnTouchOutside);
            }
        }
        // The content is attached only after every view has been configured.
        dialog.setContentView(view);
    }

    @SingleClick
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // dismiss runs before the listener, so the callback fires while the dialog is already
        // closing. Clicks from any other view id only reach the tracking call below.
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onPositiveClick();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
            if (negativeListener != null) {
                negativeListener.onNegativeClick();
            }
        }
        // Analytics tracking runs for every click, including ids that match neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A repeated show call while the dialog is already showing is ignored, so the same
        // fragment is not added twice.
        if (dialog == null || !dialog.isShowing()){
            super.show(manager, tag);
        }
    }

    /**
     * Parcelable snapshot of the dialog's texts and flags, built from a TipsDlgBuilder or rebuilt
     * from a Parcel.
     */
    public static class TipsDlgData implements Parcelable {

        public String content;
        public String confirmText;
        public String cancelText;

        public boolean canceledOnTouchOutside;
        public boolean cancelable;
        public boolean cancelButtonVisible;

        /**
         * Copies each value through the builder's static getters. A null builder throws in the
         * first getter.
         */
        public TipsDlgData(TipsDlgBuilder builder) {
            content = TipsDlgBuilder.getContent(builder);
            confirmText = TipsDlgBuilder.getConfirmText(builder);
            cancelText = TipsDlgBuilder.getCancelText(builder);
            canceledOnTouchOutside = TipsDlgBuilder.isCanceledOnTouchOutside(builder);
            cancelable = TipsDlgBuilder.isCancelable(builder);
            cancelButtonVisible = TipsDlgBuilder.isCancelButtonVisible(builder);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor exactly, field
            // by field.
            dest.writeString(this.content);
            dest.writeString(this.confirmText);
            dest.writeString(this.cancelText);
            // Booleans are written as bytes 1 or 0 and read back as "byte != 0".
            dest.writeByte(this.canceledOnTouchOutside ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cancelButtonVisible ? (byte) 1 : (byte) 0);
        }

        public TipsDlgData(Parcel in) {
            this.content = in.readString();
            this.confirmText = in.readString();
            this.cancelText = in.readString();
            this.canceledOnTouchOutside = in.readByte() != 0;
            this.cancelable = in.readByte() != 0;
            this.cancelButtonVisible = in.readByte() != 0;
        }

        /**
         * Parcelable requires this CREATOR, which the Bundle uses to rebuild the data after a
         * parcel round trip.
         */
        public static final Creator<TipsDlgData> CREATOR = new Creator<TipsDlgData>() {
            @Override
            public TipsDlgData createFromParcel(Parcel source) {
                return new TipsDlgData(source);
            }

            @Override
            public TipsDlgData[] newArray(int size) {
                return new TipsDlgData[size];
            }
        };

        /**
         * Mutable settings holder. The strings default to null, which keeps the layout texts, and
         * canceledOnTouchOutside defaults to true.
         */
        public final static class TipsDlgBuilder {

            public String content;
            public String confirmText;
            public String cancelText;

            public boolean canceledOnTouchOutside = true;

            /**
             * Each getter reads the field from the given builder. Both boolean getters below
             * ignore their argument.
             */
            public static String getContent(TipsDlgBuilder builder) {
                return builder.content;
            }

            public static String getConfirmText(TipsDlgBuilder builder) {
                return builder.confirmText;
            }

            public static String getCancelText(TipsDlgBuilder builder) {
                return builder.cancelText;
            }

            public static boolean isCanceledOnTouchOutside(TipsDlgBuilder builder) {
                return builder.canceledOnTouchOutside;
            }

            // Always cancelable
            public static boolean isCancelable(TipsDlgBuilder builder) {
                return true;
            }

            // The cancel button is always shown
            public static boolean isCancelButtonVisible(TipsDlgBuilder builder) {
                return true;
            }
        }
    }

}
