/*
 * Holds the two views of the small empty-records row, the empty text and the action view, both
 * found by id in the constructor. Nothing is bound to them here, so callers set text and clicks on
 * the fields directly.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout vh_small_empty_record: the small empty records list: its text and action. */
public class SmallEmptyRecordBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final TextView actionView;

    public SmallEmptyRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.actionView = root.findViewById(R.id.action_view);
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
