/*
 * Holds the back button and price list views, found by id once, plus the click listener last given
 * to setClick. Only the back button receives that listener, and the list gets no click handling
 * here. The data-binding hooks do nothing, as there are no variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout point_illustrate: back button and the points price list. */
public class PointIllustrateBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final RecyclerView recyclerView;
    private View.OnClickListener click;

    public PointIllustrateBinding(Object bindingComponent, View root) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        // Kept so getClick returns it; null clears the back button's listener.
        this.click = click;
        btnBack.setOnClickListener(click);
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
