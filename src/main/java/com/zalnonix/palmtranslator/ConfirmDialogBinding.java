package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout confirm_dialog: its two buttons; [click] is handed to both. */
public class ConfirmDialogBinding extends ViewDataBinding {
    public final View confirmButton;
    public final View cancelButton;
    private View.OnClickListener click;

    public ConfirmDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.confirmButton = root.findViewById(R.id.btn_confirm);
        this.cancelButton = root.findViewById(R.id.btn_cancel);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        confirmButton.setOnClickListener(click);
        cancelButton.setOnClickListener(click);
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
