/*
 * Keeps the four views of api_error_tip_dialog, each found once by the id of its own name. Callers
 * set the texts and the two buttons' listeners on the fields, as the binding hooks are empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout api_error_tip_dialog: the title, the message and the positive and negative buttons. */
public class ApiErrorTipDialogBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvNegative;
    public final TextView tvPositive;

    public ApiErrorTipDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.tvNegative = root.findViewById(R.id.tvNegative);
        this.tvPositive = root.findViewById(R.id.tvPositive);
        // Clears the root's plain tag; setRootTag then stores this binding on root, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted here.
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
