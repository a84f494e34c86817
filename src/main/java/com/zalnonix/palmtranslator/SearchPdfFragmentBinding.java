/*
 * Abstract data binding holding a status TextView, an EditText, a bottom LinearLayout and a
 * RecyclerView, plus a click listener that subclasses supply through setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPdfFragmentBinding extends ViewDataBinding {
    public final LinearLayout bottomBar;
    public final EditText inputEdit;
    public final RecyclerView recyclerList;
    public final TextView statusText;
    /**
     * Public and not assigned in this class; storing it is left to setClick in subclasses.
     */
    public View.OnClickListener mClick;

    /**
     * Parameters come in a different order from the fields, so callers must pass views by
     * position, not by field order.
     */
    public SearchPdfFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView statusText, EditText inputEdit, LinearLayout layout, LinearLayout bottomBar, RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.inputEdit = inputEdit;
        this.bottomBar = bottomBar;
        this.recyclerList = recyclerList;
    }

    public abstract void setClick(View.OnClickListener click);
}
