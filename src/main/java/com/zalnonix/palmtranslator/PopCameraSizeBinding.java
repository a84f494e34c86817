/*
 * Holds the size list and the three views of its expand row, found by id once; no listeners or
 * variables are set here, so clicks on the expand row must be wired by whoever holds the binding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout pop_camera_size: the size list and its expand row. */
public class PopCameraSizeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so ll_expand may be any view class without a cast.
     */
    public final View expandButton;
    public final TextView expandText;
    public final ImageView expandIcon;

    public PopCameraSizeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.expandButton = root.findViewById(R.id.ll_expand);
        this.expandText = root.findViewById(R.id.tv_expand);
        this.expandIcon = root.findViewById(R.id.iv_expand);
        // Clears the root's tag before setRootTag stores this binding on it.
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
