/*
 * Abstract data-binding base that keeps typed, final references to the views of one layout: a
 * title, a phone input, an edit text, a frame, two icons, seven containers with seven labels, and
 * a divider. The constructor forwards its first three arguments to ViewDataBinding and stores the
 * view arguments in fields by position. Subclasses implement bindViewModel to attach a
 * ContentViewModel, and the public mViewModel field is available to hold it.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.PhoneEditTextView;

public abstract
class ContentBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final PhoneEditTextView phoneInput;
    public final EditText editText;
    public final FrameLayout frameLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout fourthContainer;
    public final LinearLayout fifthContainer;
    public final LinearLayout sixthContainer;
    public final LinearLayout seventhContainer;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final View divider;
    /**
     * Unlike the view fields this one is mutable, and nothing in this class assigns it.
     */
    public ContentViewModel mViewModel;

    /**
     * The views arrive in a fixed positional order and are matched to fields only by position, so
     * a caller must pass them in exactly the order the assignments below expect, or fields will
     * point at the wrong views.
     */
    public ContentBinding2(Object o, View view, int i, TextView textView, PhoneEditTextView phoneEditTextView, EditText editText, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout, LinearLayout linearLayout7, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
        // Per ViewDataBinding's constructor, these are the binding component, the root view and
        // the count of observed local fields.
        super(o, view, i);
        this.titleText = textView;
        this.phoneInput = phoneEditTextView;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
        this.fourthContainer = linearLayout4;
        this.fifthContainer = linearLayout5;
        this.sixthContainer = linearLayout6;
        this.seventhContainer = linearLayout7;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.thirdLabel = textView4;
        this.fourthLabel = textView5;
        this.fifthLabel = textView7;
        this.sixthLabel = textView8;
        this.seventhLabel = textView9;
        this.divider = view2;
    }

    /**
     * Each subclass decides how a ContentViewModel is bound onto the views above.
     */
    public abstract void bindViewModel(ContentViewModel contentViewModel);
}
