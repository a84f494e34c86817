/*
 * Binds the title and message text views of a loading dialog by hand, looking each one up by id
 * once in the constructor. It declares no variables and no observed fields, so every
 * ViewDataBinding hook reports that there is nothing to do.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_loading2: title and message. */
public class LoadingDialog2Binding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;

    public LoadingDialog2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, and the field is then null.
        this.titleText = root.findViewById(R.id.tv_title);
        this.messageText = root.findViewById(R.id.tv_message);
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
