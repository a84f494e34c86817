package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_empty: the empty records list: its text and action. */
public class EmptyItemBinding extends ViewDataBinding {
    public final TextView emptyTextView;
    public final TextView actionView;

    public EmptyItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both views are looked up by id and are null if the layout lacks the id.
        this.emptyTextView = root.findViewById(R.id.empty_text_view);
        this.actionView = root.findViewById(R.id.action_view);
        // Stores this binding as the root's tag so it can be recovered from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no layout variables, so every id is refused.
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
