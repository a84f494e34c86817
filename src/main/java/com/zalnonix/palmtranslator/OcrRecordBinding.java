/*
 * Binding with no variables that keeps a title text view and a content view, both found by id in
 * the inflated root.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_record_idfolder_grid: the ID folder as a grid cell. */
public class OcrRecordBinding extends ViewDataBinding {
    public final TextView titleView;
    /**
     * Typed only as View, so callers must cast it or use View methods.
     */
    public final View contentView;

    public OcrRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.contentView = root.findViewById(R.id.content_view);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variable id, so this binding accepts none.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Never has pending work, so executePendingBindings has nothing to run.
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
