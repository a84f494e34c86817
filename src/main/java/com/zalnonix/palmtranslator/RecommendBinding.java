/*
 * Gives direct access to the single list of one inflated recommendations page. The constructor
 * looks the list up once and attaches the binding to its root. The layout has no variables, so the
 * data-binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout recommend: the recommended apps page. */
public class RecommendBinding extends ViewDataBinding {
    public final RecyclerView rvRecommend;

    public RecommendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rvRecommend = root.findViewById(R.id.rv_recommend);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false because this binding accepts no layout variable.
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
