/*
 * Binds the confirm and cancel buttons of the confirm dialog layout. Both buttons share one click
 * listener kept in mClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of layout confirm_dialog: confirm and cancel, both handed to [click]. */
public class ConfirmDialogBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView cancelButton;
    /**
     * Holds the last listener given to setClick; it is null until then.
     */
    public View.OnClickListener mClick;

    public ConfirmDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Both buttons get the same listener, so the handler must compare the clicked view, for
     * example by id, to know which one was pressed.
     */
    public void setClick(View.OnClickListener click) {
        mClick = click;
        confirmButton.setOnClickListener(click);
        cancelButton.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is handled by id; the listener is set only through setClick.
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
