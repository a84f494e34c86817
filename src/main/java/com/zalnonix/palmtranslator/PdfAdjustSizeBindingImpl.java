/*
 * Builds the page-size dialog's binding by finding four views by id and handing them to the
 * superclass, which holds them as fields. Nothing is data bound, so every hook here returns false
 * or does nothing and the dialog fills the views itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout pdf_adjust_size: the title, the close button, the page sizes and the confirm button. */
public class PdfAdjustSizeBindingImpl extends PdfAdjustSizeBinding {
    public PdfAdjustSizeBindingImpl(Object bindingComponent, View root) {
        // The four views must be passed in the order the superclass constructor declares them; the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleView),
                root.findViewById(R.id.actionButton), root.findViewById(R.id.recyclerView));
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
