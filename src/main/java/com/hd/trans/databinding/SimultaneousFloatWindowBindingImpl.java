/*
 * Concrete binding for the floating window: mapBindings fills a fifteen-slot array and the
 * constructor passes the slots to the base class. Slots 0 to 5 are the root and the five click
 * targets, whose tags the constructor clears; slots 6 to 14 come from the ids in sViewsWithIds.
 * Two dirty bits drive updates: 0x1 when the click listener changes and 0x2 for invalidateAll.
 * executeBindings sets the listener on five views whenever either bit is set.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

public class SimultaneousFloatWindowBindingImpl extends SimultaneousFloatWindowBinding {
    /**
     * Maps nine view ids to slots 6 to 14; the array size of 15 passed to mapBindings must exceed
     * the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the click listener changed and 0x2 means everything is invalid; the initial
     * all-ones value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_top, 6);
        sViewsWithIds.put(R.id.tv_from_lang, 7);
        sViewsWithIds.put(R.id.tv_to_lang, 8);
        sViewsWithIds.put(R.id.scroll_view_original, 9);
        sViewsWithIds.put(R.id.tv_original, 10);
        sViewsWithIds.put(R.id.layout_loading, 11);
        sViewsWithIds.put(R.id.scroll_view_trans, 12);
        sViewsWithIds.put(R.id.tv_trans, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
    }

    public SimultaneousFloatWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public SimultaneousFloatWindowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each slot is cast to the type its parameter expects, for example slot 4 to refresh and
        // slot 2 to setting, so a layout change that moves a view to another slot breaks these
        // casts.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.ScrollView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                );
        this.originalLangText.setTag(null);
        this.refresh.setTag(null);
        this.scissors.setTag(null);
        this.setting.setTag(null);
        this.selectLanguageLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; no update is lost because
                // executeBindings tests both bits with 0x3 and reads mClick as it stands at that
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // The flag is set under the lock because executeBindings reads and clears it under the
        // same lock; for example, flags 0x0 become 0x1, and the next pass sets the listener.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the binding id of the click variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is known; a value that is not a
        // View.OnClickListener fails the cast with ClassCastException, and any other id returns
        // false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a setClick that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers both bits; after construction the flags are 0x2, so the first pass sets
        // the listener on the five views, and that listener is null unless setClick ran.
        if ((dirtyFlags & 0x3L) != 0) {
            this.originalLangText.setOnClickListener(click);
            this.refresh.setOnClickListener(click);
            this.scissors.setOnClickListener(click);
            this.setting.setOnClickListener(click);
            this.selectLanguageLayout.setOnClickListener(click);
        }
    }
}
