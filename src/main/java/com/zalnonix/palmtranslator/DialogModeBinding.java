package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout dialog_mode: title, hint, the scope switch (left and right option with their
 * labels), the close button and the two mode buttons; the click listener goes to each button.
 */
public class DialogModeBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView hintView;
    public final LinearLayout switchLayout;
    public final View leftOption;
    public final View rightOption;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final View closeButton;
    public final View confirmFirstButton;
    public final View confirmSecondButton;

    public DialogModeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.hintView = root.findViewById(R.id.hint_view);
        this.switchLayout = root.findViewById(R.id.switch_layout);
        this.leftOption = root.findViewById(R.id.left_option);
        this.rightOption = root.findViewById(R.id.right_option);
        this.leftLabel = root.findViewById(R.id.left_label);
        this.rightLabel = root.findViewById(R.id.right_label);
        this.closeButton = root.findViewById(R.id.close_button);
        this.confirmFirstButton = root.findViewById(R.id.confirm_first_button);
        this.confirmSecondButton = root.findViewById(R.id.confirm_second_button);
        root.setTag(null);
        setRootTag(root);
    }

    private View.OnClickListener click;

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        for (View v : new View[]{leftOption, rightOption, closeButton, confirmFirstButton, confirmSecondButton}) {
            v.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
