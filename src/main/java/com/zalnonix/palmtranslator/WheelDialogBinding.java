package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.LangWheelView;

public abstract class WheelDialogBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public final LangWheelView langWheel;

    public WheelDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout container,
            AppCompatTextView leftText,
            AppCompatTextView rightText,
            LangWheelView wheel
    ) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
        this.langWheel = wheel;
    }
}
