package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.FilterView;

/** The views of layout area_calc: the photo, the known-area button and confirm. */
public class AreaCalcBinding extends ViewDataBinding {
    public final FilterView photoView;
    public final TextView areaButton;
    public final TextView confirmButton;

    public AreaCalcBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.photoView = root.findViewById(R.id.photo_view);
        this.areaButton = root.findViewById(R.id.area_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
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
