/*
 * Looks up a section title row's heading text and action text once, at construction. The layout
 * has no binding variables, so setVariable turns down every id, and invalidateAll and
 * executeBindings do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_offline_title: a heading and its action. */
public class ItemOfflineTitleBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvAction;

    public ItemOfflineTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvAction = root.findViewById(R.id.tv_action);
        root.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later.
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
