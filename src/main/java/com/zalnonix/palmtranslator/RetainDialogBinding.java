/*
 * Holds the retain dialog's views as public final fields, each set once in the constructor, plus
 * the actions object that the dialog's clicks reach. The constructor takes more views than it
 * keeps: background and payWayLayout come in, but no field holds them. The abstract setViewModel
 * leaves it to the subclass to decide how the actions are stored and bound.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/** The views of layout retain_dialog and its RetainActions variable (id 2); RetainDialogBindingImpl binds them. */
public abstract class RetainDialogBinding extends ViewDataBinding {
    /**
     * This field is neither final nor set by the constructor, so it stays null until something
     * assigns it.
     */
    public RetainActions viewModel;
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat enableButton;
    public final AppCompatImageView aliIcon;
    public final AppCompatImageView wechatIcon;
    public final LinearLayout actionLayout;
    public final LinearLayout disableButton;
    public final LinearLayout resetButton;
    public final TextView tvMinute;
    public final TextView tvMillisecond;
    public final AppCompatTextView tvOriginPrice;
    public final AppCompatTextView tvPrice;
    public final TextView tvSecond;
    public final TextView tvPrivacy;

    /**
     * The view arguments are positional. Background and payWayLayout are accepted and then
     * dropped, but a caller must still pass them in their slots.
     */
    public RetainDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton,
            LinearLayoutCompat enableButton, AppCompatImageView aliIcon, AppCompatImageView wechatIcon, AppCompatImageView background,
            LinearLayout actionLayout, LinearLayout disableButton, LinearLayout payWayLayout, LinearLayout resetButton,
            TextView tvMinute, TextView tvMillisecond, AppCompatTextView tvOriginPrice, AppCompatTextView tvPrice,
            TextView tvSecond, TextView tvPrivacy) {
        // localFieldCount comes straight from the caller and tells the base binding how many
        // observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.enableButton = enableButton;
        this.aliIcon = aliIcon;
        this.wechatIcon = wechatIcon;
        this.actionLayout = actionLayout;
        this.disableButton = disableButton;
        this.resetButton = resetButton;
        this.tvMinute = tvMinute;
        this.tvMillisecond = tvMillisecond;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvSecond = tvSecond;
        this.tvPrivacy = tvPrivacy;
    }

    public abstract void setViewModel(RetainActions viewModel);
}
