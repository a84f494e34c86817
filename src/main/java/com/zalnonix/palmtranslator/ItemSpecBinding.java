/*
 * Holds a size row's two text views, one for the name and one for the pixel size. Both are found
 * by id when the binding is built. Nothing is bound automatically, so callers write into tvName
 * and tvSize directly.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_spec: the name of an ID photo size and its pixels. */
public class ItemSpecBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvSize;

    public ItemSpecBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvSize = root.findViewById(R.id.tv_size);
        // setRootTag stores this binding on the root, so the same row view maps back to this
        // object.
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
