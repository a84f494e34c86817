/*
 * Holds the three text views of a page-size row, found by id once when the binding is built; with
 * no variables, any text must be set on these views directly, and the data-binding hooks do
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The binding of layout list_item_pdf_size: one page size (auto, or its name and width*height). */
public class PdfSizeItemBinding extends ViewDataBinding {
    public final AppCompatTextView autoText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView sizeText;

    public PdfSizeItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup gives null if that id is missing from the inflated layout, so any of these
        // fields can be null.
        autoText = root.findViewById(R.id.auto_text);
        nameText = root.findViewById(R.id.name_text);
        sizeText = root.findViewById(R.id.size_text);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
