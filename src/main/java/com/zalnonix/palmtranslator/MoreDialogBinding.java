/*
 * Binding with no variables that finds four text views by id in an inflated root and keeps them as
 * fields; its data-binding hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_more: the four actions of an ID photo record. */
public class MoreDialogBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView valueView;

    public MoreDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null for an id missing from the layout, so a field can be null.
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.actionView = root.findViewById(R.id.action_view);
        this.valueView = root.findViewById(R.id.value_view);
        // Clears the root's plain tag, then registers this binding on the root so it can be looked
        // up from the view.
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
