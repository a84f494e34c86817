/*
 * Binds the title, content and confirm views of the one-button dialog layout. Callers set text and
 * listeners on these fields directly, since the binding holds no variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout common_one_button: title, content and the one button. */
public class CommonOneButtonBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView confirmView;

    public CommonOneButtonBinding(Object bindingComponent, View root) {
        // The binding has zero local fields, so it observes nothing and never rebinds by itself.
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.confirmView = root.findViewById(R.id.confirm_view);
        root.setTag(null);
        // Storing the binding on the root lets the data binding lookups find it from the view
        // later.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is handled, so this returns false for any id and value.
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
