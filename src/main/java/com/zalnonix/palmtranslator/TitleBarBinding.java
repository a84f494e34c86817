/*
 * Data binding for a title bar whose six clickable views share one click listener. setClick stores
 * the listener and marks it dirty, invalidateAll marks a full rebind, and executeBindings takes
 * and clears the flags under the lock before applying the listener to each of those views.
 */
package com.zalnonix.palmtranslator;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pytorch.R;

public class TitleBarBinding extends HomeHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only title and title_separate are located by id, at slots 7 and 8; slots 0 to 6 are
        // filled by mapBindings without entries in this map.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.title_separate, 8);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    // we initialize each binding to invalid
    public long mDirtyFlags = -1L;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[2],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.TextView) bindings[7],
                (com.zalnonix.frame.views.title.ImageTextView) bindings[3]
        );
        this.backButton.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.translateImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x2, overwriting any pending click bit; the rebind still
            // reapplies the listener because executeBindings tests both bits.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to OnClickListener, so another
        // type there throws ClassCastException; other ids return false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized (this) {
            // Marks bit 0x1 so the next executeBindings reapplies the listener, then notifies
            // property 1 and schedules the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.click;

        // Mask 0x3 covers both bits. Example: after construction the flags are 2; setClick makes
        // them 3; executeBindings reads 3, and 3 & 3 is non-zero, so all six views get the
        // listener and the flags are left at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                this.backButton.setOnClickListener(click);
                this.imageFirst.setOnClickListener(click);
                this.imageSecond.setOnClickListener(click);
                this.imageThird.setOnClickListener(click);
                this.animationView.setOnClickListener(click);
                this.translateImage.setOnClickListener(click);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
