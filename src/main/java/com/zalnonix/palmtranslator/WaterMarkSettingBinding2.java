/*
 * Abstract data-binding base that keeps references to the views of a watermark settings layout:
 * two seek bars, six image views and a text view. These sit in final fields set once by the
 * constructor. A public, non-final field holds a WaterMarkActionListener. Subclasses supply
 * setActionListener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog;

public abstract class WaterMarkSettingBinding2 extends ViewDataBinding {

    public WaterMarkSettingDialog.WaterMarkActionListener needRefreshUserInfo;

    public final AppCompatSeekBar seekBar;

    public final AppCompatImageView mmkv;

    public final AppCompatImageView refA;

    public final AppCompatImageView countDownTimer;

    public final AppCompatImageView imageView;

    public final AppCompatImageView needRefreshOnResume;

    public final AppCompatImageView mineViewModel;

    public final AppCompatSeekBar ref;

    public final AppCompatTextView needRefreshOnResume1;

    public WaterMarkSettingBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatSeekBar seekBar, AppCompatImageView mmkv, AppCompatImageView refA
            , AppCompatImageView countDownTimer, AppCompatImageView imageView
            , AppCompatImageView needRefreshOnResume, AppCompatImageView mineViewModel
            , RelativeLayout layout, AppCompatSeekBar ref
            , AppCompatTextView needRefreshOnResume1) {
        // The first three arguments go straight to ViewDataBinding, where the local field count
        // sets how many observable fields the binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.mmkv = mmkv;
        this.refA = refA;
        this.countDownTimer = countDownTimer;
        this.imageView = imageView;
        this.needRefreshOnResume = needRefreshOnResume;
        this.mineViewModel = mineViewModel;
        this.ref = ref;
        this.needRefreshOnResume1 = needRefreshOnResume1;
    }

    /**
     * Each subclass decides how the listener is stored and attached to the views.
     */
    public abstract void setActionListener(WaterMarkSettingDialog.WaterMarkActionListener listener);
}
