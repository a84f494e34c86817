/*
 * Holds a page row's image, number text and check image, each looked up once by id in the
 * constructor. executeBindings is empty and hasPendingBindings always returns false. The image,
 * the page number and the check mark must therefore be set through these fields on each bind.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_split_page: a page's image, its number and its chosen mark. */
public class ItemSplitPageBinding extends ViewDataBinding {
    public final ImageView ivPage;
    public final TextView tvPage;
    public final ImageView ivCheck;

    public ItemSplitPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivPage = root.findViewById(R.id.iv_page);
        this.tvPage = root.findViewById(R.id.tv_page);
        // This is a final field, so if the layout lacks this id it stays null for the life of the
        // binding.
        this.ivCheck = root.findViewById(R.id.iv_check);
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
