package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with a title and three radio options in one group.
 */
public abstract class PdfCompressBinding extends ViewDataBinding {
    public View.OnClickListener mClick;
    public final TextView titleText;
    public final RadioButton firstOptionButton;
    public final RadioButton secondOptionButton;
    public final RadioButton thirdOptionButton;
    public final RadioGroup radioGroup;

    /**
     * Implementations receive the click handler for this layout.
     */
    public abstract void setClick(View.OnClickListener onClickListener);

    public PdfCompressBinding(Object obj, View view, int i, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.firstOptionButton = radioButton;
        this.secondOptionButton = radioButton2;
        this.thirdOptionButton = radioButton3;
        this.radioGroup = radioGroup;
    }
}
