/*
 * Looks up a language row's flag image and name text once when the binding is built, for an
 * adapter to fill directly. The layout has no variables, so setVariable rejects every id and the
 * rebind hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_national_lang: a language's flag and name. */
public class ItemNationalLangBinding extends ViewDataBinding {
    public final ImageView ivFlag;
    public final TextView tvName;

    public ItemNationalLangBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivFlag = root.findViewById(R.id.iv_flag);
        this.tvName = root.findViewById(R.id.tv_name);
        // The plain tag is cleared before setRootTag puts this binding on the root view.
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
