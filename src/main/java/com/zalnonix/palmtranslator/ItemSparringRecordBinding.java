/*
 * Holds the text view of one conversation row, found by id in the constructor and kept in a final
 * field for the adapter to fill. The layout has no variables, so setVariable refuses every id and
 * the pending and execute methods do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_sparring_record: one line of the conversation. */
public class ItemSparringRecordBinding extends ViewDataBinding {
    public final TextView tvContent;

    public ItemSparringRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvContent = root.findViewById(R.id.tv_content);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Every variable id is refused, so the text must be set on tvContent directly.
     */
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
