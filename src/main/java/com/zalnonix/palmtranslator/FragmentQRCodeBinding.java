/*
 * A data binding base for a layout with four text views, an input field, an icon, two containers
 * and an included inner binding. The constructor stores the view references, and subclasses
 * implement the setters for the inputText and sendClickListener variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class FragmentQRCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvFirst;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvThird;
    @NonNull
    public final AppCompatTextView tvFourth;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * A nested binding object for an included layout, stored alongside the plain views.
     */
    @NonNull
    public final ComparisonInnerBinding itemBinding;
    /**
     * These fields hold the two binding variables; new values arrive through the abstract setters
     * below, whose behaviour is defined in subclasses.
     */
    public String inputText;
    public android.view.View.OnClickListener sendClickListener;

    public abstract void setInputText(String inputText);

    public abstract void setSendClickListener(android.view.View.OnClickListener listener);

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged; the view
     * arguments are copied into the final fields of the same names.
     */
    public FragmentQRCodeBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird, AppCompatTextView tvFourth,
        ConstraintLayout containerLayout, AppCompatEditText inputEditText, AppCompatImageView ivIcon, LinearLayout linearContainer,
        ComparisonInnerBinding itemBinding, RoundRectView diviw) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.containerLayout = containerLayout;
        this.inputEditText = inputEditText;
        this.ivIcon = ivIcon;
        this.linearContainer = linearContainer;
        this.itemBinding = itemBinding;
    }
}
