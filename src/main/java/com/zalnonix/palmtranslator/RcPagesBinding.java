/*
 * Keeps references to the five views of one inflated card-scan page, so callers reach them without
 * looking them up again. The constructor finds each view under the root once and then attaches the
 * binding to the root. The layout has no variables to bind, and the overrides below report that.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout rc_pages: the card kinds, the scan frame with its card picture and tip, and the example. */
public class RcPagesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView ivDemo;
    public final TextView tvTips;
    public final ImageView ivImage;
    public final View rlPreview;

    public RcPagesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.ivDemo = root.findViewById(R.id.iv_demo);
        this.tvTips = root.findViewById(R.id.tv_tips);
        this.ivImage = root.findViewById(R.id.iv_image);
        this.rlPreview = root.findViewById(R.id.rl_preview);
        // Clears the root's plain tag; setRootTag then ties this binding to the root view.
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
