/*
 * Wraps the drag tip page's only referenced view, the text view found by id in the inflated root.
 * No listener is set here, so this class does not wire closing on tap, and the data-binding
 * overrides are empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_drag_tip: the tip text that closes it. */
public class FragmentDragTipBinding extends ViewDataBinding {
    public final TextView textView;

    public FragmentDragTipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This is null if fragment_drag_tip has no text_view id.
        this.textView = root.findViewById(R.id.text_view);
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
