/*
 * Binds one click listener to six views of a layout through data binding. The constructor fills an
 * 11-slot array from the inflated tree, casts the slots into the base class's view fields, resets
 * the views' tags and marks the binding dirty. setVariable or setClick stores the listener and
 * sets a dirty bit. executeBindings then takes and clears the bits and attaches the listener to
 * every bound clickable view. Dirty bits are only touched while synchronized on this binding.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionsBinding extends BindingBase {
    
    /**
     * Pairs view ids with slots 7 to 10 of the bindings array handed to the base constructor.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    /**
     * Bit 1 means the click listener changed and bit 2 means a full rebind. The value -1 at
     * construction sets every bit.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        sViewIdMap.put(2131296676, 7);
        sViewIdMap.put(2131298648, 8);
        sViewIdMap.put(2131297729, 9);
        sViewIdMap.put(2131297728, 10);
    }

    public ActionsBinding
            (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }

    private ActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[1],
                (AppCompatImageView) bindings[6],
                (RelativeLayout) bindings[2],
                (AppCompatCheckBox) bindings[7],
                (LinearLayout) bindings[3],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[8]);
        this.dirtyFlags = -1;
        this.floatingButton.setTag(null);
        this.imageButton.setTag(null);
        this.relativeLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.week.setTag(null);
        this.user.setTag(null);
        setRootTag(root);
        // Replaces the -1 with only bit 2, which still passes the mask in executeBindings.
        invalidateAll();
    }

    @Override // com.zalnonix.palmtranslator.BindingBase
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1, the click listener, is accepted. Other ids return false, and an
        // object that is not a listener fails the cast.
        if (1 != i) {
            return false;
        }
        setClick((View.OnClickListener) obj);
        return true;
    }
    
    @Override // com.zalnonix.palmtranslator.BindingBase
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Setting bit 1 makes flags & 3 nonzero (for example 0 | 1 = 1), so the next
            // executeBindings reattaches the listener.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override // com.zalnonix.palmtranslator.BindingBase
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and cleared in one locked step, so a setClick that races with this
            // pass sets a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((flags & 3) != 0) {
            this.floatingButton.setOnClickListener(onClickListener);
            this.imageButton.setOnClickListener(onClickListener);
            this.relativeLayout.setOnClickListener(onClickListener);
            this.linearLayout.setOnClickListener(onClickListener);
            this.week.setOnClickListener(onClickListener);
            this.user.setOnClickListener(onClickListener);
        }
    }
    
    @Override // com.zalnonix.palmtranslator.BindingBase
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // com.zalnonix.palmtranslator.BindingBase
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // com.zalnonix.palmtranslator.BindingBase
    public boolean onFieldChange(int index, Object o, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
