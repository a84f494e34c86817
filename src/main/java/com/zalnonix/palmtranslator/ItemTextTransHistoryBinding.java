/*
 * Holds a history row's source text, translation text and check box, each found once by id in the
 * constructor and kept in final fields. The binding declares no variables. The adapter fills the
 * texts and sets or reads the check box through these fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_text_trans_history: one text translation of the history, with its check box for deleting. */
public class ItemTextTransHistoryBinding extends ViewDataBinding {
    public final TextView tvOriginal;
    public final TextView tvTranslation;
    public final CheckBox cbSelect;

    public ItemTextTransHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvOriginal = root.findViewById(R.id.tvOriginal);
        this.tvTranslation = root.findViewById(R.id.tvTranslation);
        this.cbSelect = root.findViewById(R.id.cbSelect);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Every id is refused, because nothing in this row is data-bound. The check box state lives
     * only on cbSelect.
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
