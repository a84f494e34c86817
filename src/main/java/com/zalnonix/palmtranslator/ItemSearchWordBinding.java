/*
 * Finds a searched word's text and its remove button once at construction, so an adapter can fill
 * the word and handle the button without another lookup. No variables are bound, so each rebind
 * hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_search_word: one searched word of the tools search. */
public class ItemSearchWordBinding extends ViewDataBinding {
    public final TextView tvWord;
    public final View btnRemoveWord;

    public ItemSearchWordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvWord = root.findViewById(R.id.tv_word);
        // btnRemoveWord is a plain View, so any view type works at btn_remove_word.
        this.btnRemoveWord = root.findViewById(R.id.btn_remove_word);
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
