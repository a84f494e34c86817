/*
 * Finds the page-split screen's views once from the inflated root. setClickHandler gives one
 * listener to four of them, so the handler must tell them apart by view. The tip, the page grid
 * and the mask itself get no listener. There are no observable variables, so the data-binding
 * hooks are no-ops.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_split: back, the tip, select-all, the page grid, the guide mask with its cancel, and confirm. */
public class FragmentSplitBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView tvTip;
    public final TextView tvSelectAll;
    public final RecyclerView rvPages;
    /**
     * The mask is a plain View that takes no click from here; only its cancel button and confirm
     * do.
     */
    public final View layoutMask;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    public FragmentSplitBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.tvTip = root.findViewById(R.id.tv_tip);
        this.tvSelectAll = root.findViewById(R.id.tv_select_all);
        this.rvPages = root.findViewById(R.id.rv_pages);
        this.layoutMask = root.findViewById(R.id.layout_mask);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Null until setClickHandler runs, and read only by getClickHandler.
     */
    private View.OnClickListener clickHandler;

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /** The layout's clickHandler variable: back, select-all, the mask's cancel and confirm report their clicks to it. */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        // A null handler clears all four callbacks. A view missing from the layout makes its call
        // throw NullPointerException, which leaves the later buttons unwired.
        btnBack.setOnClickListener(clickHandler);
        tvSelectAll.setOnClickListener(clickHandler);
        btnCancel.setOnClickListener(clickHandler);
        btnConfirm.setOnClickListener(clickHandler);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable id, so setClickHandler must be called directly.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false because setClickHandler takes effect at once, leaving nothing to flush.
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
