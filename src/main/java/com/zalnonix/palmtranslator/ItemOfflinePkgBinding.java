/*
 * Finds a language-pack row's name, size and action texts once when the binding is made, so an
 * adapter can write the pack's action or state into tvAction without another lookup. Nothing is
 * data-bound here: there are no variables, no observed fields and no pending work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_offline_pkg: a language pack's name, its size and its action or state. */
public class ItemOfflinePkgBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvAction;

    public ItemOfflinePkgBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvSize = root.findViewById(R.id.tv_size);
        // findViewById returns null for a missing id, which would only surface later as a
        // NullPointerException in the caller.
        this.tvAction = root.findViewById(R.id.tv_action);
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
