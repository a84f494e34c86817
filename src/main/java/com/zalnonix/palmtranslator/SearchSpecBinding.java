/*
 * Looks up the size-search page's six views once, when the binding is built. The back, clear and
 * search clicks all go to one shared listener. The input, the list and the empty note are left for
 * the page to wire.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout search_spec: back, search field, clear and search buttons, the list of sizes and its empty note. */
public class SearchSpecBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView searchButton;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /**
     * This field is kept only so that getClick can return the last listener set.
     */
    private View.OnClickListener click;

    public SearchSpecBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.iv_back);
        this.searchInput = root.findViewById(R.id.et_search);
        this.clearButton = root.findViewById(R.id.iv_clear);
        this.searchButton = root.findViewById(R.id.search_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // findViewById gives null for any id the layout lacks. The root's plain tag is then
        // cleared so that setRootTag can mark the root as this binding's.
        this.emptyView = root.findViewById(R.id.tv_empty);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * A single listener serves three views, so it must branch on the view that was clicked.
     * Passing null clears the listener on all three.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        backButton.setOnClickListener(click);
        clearButton.setOnClickListener(click);
        searchButton.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The listener arrives through setClick, not setVariable, so every variable id is refused.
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
