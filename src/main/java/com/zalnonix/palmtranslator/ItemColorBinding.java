/*
 * Keeps the two views of a background-colour row, the check icon and the name text, found by id
 * once when the binding is built. The layout has no variables, so the caller fills both views
 * directly and every rebind hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_color: one background colour's swatch and its name. */
public class ItemColorBinding extends ViewDataBinding {
    public final ImageView checkIcon;
    public final TextView nameText;

    public ItemColorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null if the layout lacks check_icon.
        this.checkIcon = root.findViewById(R.id.check_icon);
        this.nameText = root.findViewById(R.id.name_text);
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
