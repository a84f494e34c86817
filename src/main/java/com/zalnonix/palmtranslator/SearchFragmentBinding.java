/*
 * Looks up the records search page's box, cancel view and result list once, when the binding is
 * built. Only the cancel view gets the click listener; the box and the list are left for the page
 * to wire.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout palm_frgment_search: the records search box, its cancel button and the results. */
public class SearchFragmentBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final View cancelView;
    public final RecyclerView recyclerView;

    public SearchFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchEdit = root.findViewById(R.id.search_edit);
        this.cancelView = root.findViewById(R.id.cancel_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // The root's plain tag is cleared, and setRootTag then marks the root as belonging to this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The listener is not kept, so there is no getter. A second call simply replaces the cancel
     * view's listener.
     */
    public void setClick(View.OnClickListener click) {
        cancelView.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist here, so every variable id is refused.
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
