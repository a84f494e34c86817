/*
 * Data binding for a layout whose root ConstraintLayout holds a shape container, a background
 * image, a bottom image and a title; with no variables, a rebind only clears its dirty state.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class ShapeImageBinding extends ShapeImageBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers do not follow declaration order: container_shape is 1, iv_bg 2, tv_title 3
        // and containerShapeBottom 4, with slot 0 for the root.
        viewIds.put(R.id.container_shape, 1);
        viewIds.put(R.id.iv_bg, 2);
        viewIds.put(R.id.containerShapeBottom, 4);
        viewIds.put(R.id.tv_title, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // we initialize each binding to invalid
    public long mDirtyFlags = -1L;

    public ShapeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested, one for the root and one for each mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ShapeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views by type, not slot order: the ShapeableImageView from slot 2,
        // the AppCompatImageView from 4, the LinearLayoutCompat from 1 and the TextView from 3;
        // changing the id map means changing these casts to match.
        super(bindingComponent, root, 0,
                (com.google.android.material.imageview.ShapeableImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero flag value keeps hasPendingBindings true until executeBindings zeroes
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
