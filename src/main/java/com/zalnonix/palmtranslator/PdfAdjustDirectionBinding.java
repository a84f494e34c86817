/*
 * Holds the page-direction dialog's views: a radio group with its auto, vertical and horizontal
 * buttons, a close view and a confirm label, all found by id once. Nothing is data bound, so the
 * dialog reads the checked button and sets the click handlers itself, and the data-binding hooks
 * below are empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout pdf_adjust_direction: the page direction choices (auto, vertical, horizontal). */
public class PdfAdjustDirectionBinding extends ViewDataBinding {
    /**
     * The checked child of this group tells which direction is picked; reading
     * getCheckedRadioButtonId and comparing it with the button ids below gives the choice.
     */
    public final RadioGroup directionGroup;
    /**
     * The three buttons are also kept on their own so callers can check one directly, for example
     * to preselect the current direction when the dialog opens.
     */
    public final RadioButton autoRadio;
    public final RadioButton verticalRadio;
    public final RadioButton horizontalRadio;
    /**
     * Typed as a plain View, since only its clicks and visibility are used through this field.
     */
    public final View closeView;
    public final TextView confirmView;

    public PdfAdjustDirectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.directionGroup = root.findViewById(R.id.directionGroup);
        this.autoRadio = root.findViewById(R.id.autoRadio);
        this.verticalRadio = root.findViewById(R.id.verticalRadio);
        this.horizontalRadio = root.findViewById(R.id.horizontalRadio);
        this.closeView = root.findViewById(R.id.closeView);
        this.confirmView = root.findViewById(R.id.confirmView);
        root.setTag(null);
        setRootTag(root);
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
