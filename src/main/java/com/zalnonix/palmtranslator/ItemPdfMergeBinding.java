/*
 * Holds the views of a PDF-merge list cell, found once by id: an add control, a delete icon, and
 * the file's name and size texts. The caller decides which of them show; the binding only exposes
 * them and has no variables to bind.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_pdf_merge: a file's name and size with its delete icon, or the add icon. */
public class ItemPdfMergeBinding extends ViewDataBinding {
    public final TextView ivAdd;
    public final ImageView ivDelete;
    public final TextView tvName;
    public final TextView tvSize;

    public ItemPdfMergeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // ivAdd is declared a TextView, so the view at iv_add must be a TextView despite its name.
        this.ivAdd = root.findViewById(R.id.iv_add);
        this.ivDelete = root.findViewById(R.id.iv_delete);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvSize = root.findViewById(R.id.tv_size);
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
