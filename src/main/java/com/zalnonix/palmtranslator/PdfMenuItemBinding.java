/*
 * Holds the icon and title views of one PDF menu tool, found by id once when the binding is built;
 * with no variables or expressions, every data-binding hook here does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_pdf_menu: a tool of the PDF preview page's bottom menu, its icon over its title. */
public class PdfMenuItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public PdfMenuItemBinding(Object bindingComponent, View root) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(R.id.iv_icon);
        this.titleView = root.findViewById(R.id.tv_title);
        root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
