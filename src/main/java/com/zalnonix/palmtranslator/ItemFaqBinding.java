/*
 * Caches the four views of an FAQ row so an adapter can fill each row without searching its tree:
 * the section heading, the question's icon and title, and its answer. Nothing is data-bound, so
 * setVariable rejects every id and rebinds do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_faq: the section heading, the question's icon and title, its answer. */
public class ItemFaqBinding extends ViewDataBinding {
    public final TextView tvSection;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvInfo;

    public ItemFaqBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvSection = root.findViewById(R.id.tv_section);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvInfo = root.findViewById(R.id.tv_info);
        // The root's plain tag is cleared, then setRootTag attaches this binding so it can be
        // looked up from the view.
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
