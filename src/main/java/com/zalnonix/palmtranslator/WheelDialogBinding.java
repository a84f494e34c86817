/*
 * Data binding for the wheel dialog with no bindable variables, so it only holds view references
 * and callers fill the views themselves.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import com.zalnonix.palmtranslator.ui.view.LangWheelView;

import androidx.databinding.ViewDataBinding;

/** The views of layout wheel_dialog: the language wheel and the cancel and confirm buttons. */
public class WheelDialogBinding extends ViewDataBinding {
    public final LangWheelView needRefreshOnResume;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public WheelDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is looked up by id once, and a missing id leaves its field null. The root's
        // tag is cleared before setRootTag so that setRootTag stores its own tag on the root.
        this.needRefreshOnResume = root.findViewById(R.id.needRefreshOnResume);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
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
