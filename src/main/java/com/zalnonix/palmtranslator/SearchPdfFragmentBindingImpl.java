/*
 * Passes the PDF search page's five views up to the parent binding in the parent constructor's
 * order. It then sends clicks to a single view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout search_pdf_fragment: the search box, its cancel text, the file list and the empty note. */
public class SearchPdfFragmentBindingImpl extends SearchPdfFragmentBinding {

    public SearchPdfFragmentBindingImpl(Object bindingComponent, View root) {
        // The arguments are positional: cancel text, search box, its frame, empty note, then list.
        // findViewById gives null for any id the layout lacks.
        super(bindingComponent, root, 0, root.findViewById(R.id.tv_cancel), root.findViewById(R.id.et_search),
                root.findViewById(R.id.search_edit_frame), root.findViewById(R.id.ll_empty),
                root.findViewById(R.id.recyclerView));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // The listener is stored in the parent's field before it is attached, and it is attached
        // only to statusText.
        mClick = click;
        statusText.setOnClickListener(click);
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
        // The super call passes 0 local fields, so no observed change ever needs a rebind.
        return false;
    }
}
