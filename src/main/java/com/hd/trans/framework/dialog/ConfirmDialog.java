/*
 * Shows a confirmation dialog with a title, a message, two buttons and an optional checkbox, all
 * configured through ConfirmOptions. A Builder fills the options and build() hands them to the
 * dialog. onCreateView then inflates the layout, sets up the window, binds the views and applies
 * the options, in that order, because initData reads the fields that initView sets. Each button
 * runs its listener with the Dialog and then closes it. The lifecycle overrides forward each event
 * to the Sensors Data tracking helper after the normal call.
 */
package com.hd.trans.framework.dialog;

import app.base.core.ui.dialog.ConfirmOptions;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.hd.trans.R;
import androidx.fragment.app.DialogFragment;
import com.zalnonix.palmtranslator.ConfirmCheckedChangeListener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialog extends DialogFragment {
    public TextView contentView;
    public TextView rightButton;
    public TextView leftButton;
    public TextView titleView;
    public CheckBox checkBox;
    public View tipsLayout;
    public ConfirmOptions options;

    /**
     * For the system, which recreates a showing dialog (rotation, process restore) without its
     * options; onCreate then closes it.
     */
    public ConfirmDialog() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (options == null) {
            dismiss();
        }
    }

    private void initData() {
        // A blank title hides the title view rather than showing an empty line.
        if (!TextUtils.isEmpty(options.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(options.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // The content and both button labels replace the layout's text only when non-empty; null
        // or "" keeps the text the layout defines.
        if (!TextUtils.isEmpty(options.content)) {
            contentView.setText(options.content);
        }

        if (!TextUtils.isEmpty(options.leftText)) {
            leftButton.setText(options.leftText);
        }

        if (!TextUtils.isEmpty(options.rightText)) {
            rightButton.setText(options.rightText);
        }

        // Colors are applied only when a Builder setter turned the flag on; otherwise the layout's
        // color stays.
        if (options.leftColorEnabled) {
            leftButton.setTextColor(options.leftColor);
        }

        if (options.rightColorEnabled) {
            rightButton.setTextColor(options.rightColor);
        }

        // When showCheckBox is false the tips row is left untouched, so it keeps the visibility
        // the layout gives it, and checked is ignored.
        if (options.showCheckBox) {
            tipsLayout.setVisibility(View.VISIBLE);
            checkBox.setChecked(options.checked);
        }

        // The listener is attached on every view creation, whether or not the checkbox row is
        // visible.
        checkBox.setOnCheckedChangeListener(new ConfirmCheckedChangeListener(this));

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener runs before the dialog closes, so getDialog() still returns the
                // showing dialog.
                if (options.leftListener != null) {
                    options.leftListener.OnComfrim(getDialog());
                }
                // cancel() is used here rather than dismiss(), so the dialog's cancel path runs
                // after the left listener. The right button below only dismisses.
                getDialog().cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (options.rightListener != null) {
                    options.rightListener.OnComfrim(getDialog());
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    private void initDialog() {
        Dialog dialog = getDialog();
        // A transparent window background lets the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//点击空白不消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    private void initView(View view) {
        contentView = (TextView) view.findViewById(R.id.text);
        leftButton = (TextView) view.findViewById(R.id.cancel);
        rightButton = (TextView) view.findViewById(R.id.confirm);
        titleView = (TextView) view.findViewById(R.id.title);
        checkBox = (CheckBox) view.findViewById(R.id.check_box);
        tipsLayout = view.findViewById(R.id.ll_tips);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the root's layout params, and onStart sets the
        // window size instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_comfirm_layout, null);
        initDialog();
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (null != dialog) {
            // The width is 75% of the full screen width, for example 810 px on a display 1080 px
            // wide. The height wraps the content.
            final int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.75);
            dialog.getWindow().setLayout(width,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    public static class Builder {
        /**
         * This options object is shared with the dialog: build() passes this same instance, so
         * setters called after build() still change that dialog.
         */
        public ConfirmOptions options;

        public Builder() {
            options = new ConfirmOptions();
        }

        public Builder setTitle(String title) {
            // An empty title is ignored, which leaves any title set earlier in place.
            if (!TextUtils.isEmpty(title)) {
                options.title = title;
            }
            return this;
        }

        public Builder contentColor(String color) {
            if (isColor(color)) {
                parseHexColor(color);
            }
            return this;
        }

        public Builder setContent(String content) {
            options.content = content;
            return this;
        }


        public Builder leftTxtColor(int color) {
            options.leftColorEnabled = true;
            options.leftColor = color;
            return this;
        }


        /**
         * An invalid string clears leftColorEnabled, which also drops a color set earlier through
         * the int overload.
         */
        public Builder leftTxtColor(String color) {
            if (isColor(color)) {
                options.leftColorEnabled = true;
                options.leftColor = parseHexColor(color);
            } else {
                options.leftColorEnabled = false;
            }
            return this;
        }


        public Builder rightTxtColor(int color) {
            options.rightColorEnabled = true;
            options.rightColor = color;
            return this;
        }


        /**
         * Same rule as leftTxtColor(String): an invalid string turns the right color off.
         */
        public Builder rightTxtColor(String color) {
            if (isColor(color)) {
                options.rightColorEnabled = true;
                options.rightColor = parseHexColor(color);
            } else {
                options.rightColorEnabled = false;
            }
            return this;
        }


        public Builder leftTxt(String txt) {
            options.leftText = txt;
            return this;
        }

        public Builder rightTxt(String txt) {
            options.rightText = txt;
            return this;
        }

        public Builder setLeftListenner(OnComfrimDialogListenner listenner) {
            options.leftListener = listenner;
            return this;
        }

        public Builder setRightListenner(OnComfrimDialogListenner listenner) {
            options.rightListener = listenner;
            return this;
        }

        public Builder setShowCheckBox(boolean isShow) {
            options.showCheckBox = isShow;
            return this;
        }

        public Builder setChecked(boolean isChecked) {
            options.checked = isChecked;
            return this;
        }

        public Builder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            options.setCheckedChangeListener(listener);
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(options);
        }

        /**
         * Accepts only # followed by 3, 6 or 8 hex digits, and null or "" returns false. As a
         * result, parseHexColor only receives strings of 4, 7 or 9 characters.
         */
        private boolean isColor(String color) {
            if (TextUtils.isEmpty(color)) {
                return false;
            }
            String regex = "^#([a-fA-F\\d]{6}|[a-fA-F\\d]{3}|[a-fA-F\\d]{8})$";
            return color.matches(regex);
        }

        private int parseHexColor(String color) {
            // The short form is expanded by doubling each digit, so "#1af" becomes "#11aaff".
            // Strings of 7 or 9 characters go to Color.parseColor unchanged, and the 8-digit form
            // is read as alpha, red, green, blue.
            if (color.length() == 4) {
                color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                        + color.charAt(3) + color.charAt(3);
            }
            return Color.parseColor(color);
        }
    }

    /**
     * Keeps a reference to the given options rather than a copy.
     */
    public ConfirmDialog(ConfirmOptions options) {
        this.options = options;
    }

    public interface OnComfrimDialogListenner {
        public void OnComfrim(Dialog dialog);
    }

}
