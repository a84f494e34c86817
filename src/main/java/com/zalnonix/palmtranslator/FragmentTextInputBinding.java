/*
 * Binds a text input layout. setClick turns taps on the cancel and confirm texts into onCancel and
 * submit calls on a ConfirmCancelHandler. The binding never reads etInput, so whatever handles
 * submit has to take the text from that field itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_text_input: the input, and cancel/confirm handed to a [ConfirmCancelHandler]. */
public class FragmentTextInputBinding extends ViewDataBinding {
    public final EditText etInput;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public ConfirmCancelHandler mClick;

    public FragmentTextInputBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        etInput = root.findViewById(R.id.et_input);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        root.setTag(null);
        setRootTag(root);
    }

    public void setClick(ConfirmCancelHandler click) {
        mClick = click;
        // A null handler clears both listeners instead of wrapping null in a lambda; a non-null
        // handler is captured by each lambda, so a later setClick call replaces both taps at once.
        tvCancel.setOnClickListener(click == null ? null : v -> click.onCancel());
        tvConfirm.setOnClickListener(click == null ? null : v -> click.submit());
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
