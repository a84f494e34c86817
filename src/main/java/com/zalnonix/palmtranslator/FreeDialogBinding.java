/*
 * Finds the two buttons of a small dialog layout, cancelView and confirmView, and exposes them for
 * the caller to attach clicks. The binding has no setter, so nothing here wires them. setVariable
 * refuses every id, and no binding is ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_free: the free ID photo offer's cancel and confirm buttons. */
public class FreeDialogBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView confirmView;

    public FreeDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelView = root.findViewById(R.id.cancel_view);
        this.confirmView = root.findViewById(R.id.confirm_view);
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
