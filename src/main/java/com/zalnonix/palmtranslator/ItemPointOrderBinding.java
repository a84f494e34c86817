/*
 * Finds a points-order row's name and price texts once when the binding is built, so an adapter
 * can write both without searching again. The layout has no variables, so setVariable refuses
 * every id and there is never pending work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_point_order: a function's name and its points price. */
public class ItemPointOrderBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvPoints;

    public ItemPointOrderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
        // findViewById returns null if tv_points is missing from the layout.
        this.tvPoints = root.findViewById(R.id.tv_points);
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
