/*
 * Data binding for a layout whose only variable is a click listener. The constructor gathers the
 * views into a 29-slot array and hands them to the superclass. setClick and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if any were set, gives the current listener to all twelve clickable views.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ContentLayoutBinding extends MultiOcrLayoutBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; only slots 13 to 28 are found
     * this way, and the constructor clears the binding tags of the views in slots 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 1 marks a new click listener and bit 2 a full invalidation; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparsearray = new SparseIntArray();
        sViewsWithIds = sparsearray;
        sparsearray.put(2131297918, 13);
        sViewsWithIds.put(2131297854, 14);
        sViewsWithIds.put(2131296417, 15);
        sViewsWithIds.put(2131296703, 16);
        sViewsWithIds.put(2131297105, 17);
        sViewsWithIds.put(2131296707, 18);
        sViewsWithIds.put(2131297119, 19);
        sViewsWithIds.put(2131296705, 20);
        sViewsWithIds.put(2131297144, 21);
        sViewsWithIds.put(2131298438, 22);
        sViewsWithIds.put(2131296706, 23);
        sViewsWithIds.put(2131297146, 24);
        sViewsWithIds.put(2131296704, 25);
        sViewsWithIds.put(2131297150, 26);
        sViewsWithIds.put(2131296708, 27);
        sViewsWithIds.put(2131297159, 28);
    }

    public ContentLayoutBinding(@NonNull DataBindingComponent mmkv, @NonNull View cashierViewModel) {
        // The 29 must exceed the highest slot the private constructor reads, which is 28.
        this(mmkv, cashierViewModel, ViewDataBinding.mapBindings(mmkv, cashierViewModel, 29, null, ContentLayoutBinding.sViewsWithIds));
    }

    private ContentLayoutBinding(DataBindingComponent mmkv, @NonNull View cashierViewModel, @NonNull Object[] mineViewModel) {
        // Each cast fixes which slot feeds which superclass view; the 0 tells the superclass there
        // are no observable fields to watch.
        super(mmkv, cashierViewModel, 0, (LinearLayout)mineViewModel[15], (View)mineViewModel[7], (AppCompatImageButton)mineViewModel[1], (TextView)mineViewModel[2], (TextView)mineViewModel[4], (View)mineViewModel[11], (AppCompatImageButton)mineViewModel[3], (View)mineViewModel[9], (View)mineViewModel[10], (View)mineViewModel[8], (View)mineViewModel[12], (ConstraintLayout)mineViewModel[16], (ConstraintLayout)mineViewModel[25], (ConstraintLayout)mineViewModel[20], (ConstraintLayout)mineViewModel[23], (ConstraintLayout)mineViewModel[18], (ConstraintLayout)mineViewModel[27], (AppCompatImageView)mineViewModel[17], (AppCompatImageView)mineViewModel[19], (AppCompatImageView)mineViewModel[21], (AppCompatImageView)mineViewModel[24], (AppCompatImageView)mineViewModel[26], (AppCompatImageView)mineViewModel[28], (AppCompatImageView)mineViewModel[6], (RecyclerView)mineViewModel[14], (RelativeLayout)mineViewModel[13], (TextView)mineViewModel[5], (TextView)mineViewModel[22]);
        this.mDirtyFlags = -1;
        this.view7.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.leftLabel.setTag((Object)null);
        this.rightLabel.setTag((Object)null);
        this.view11.setTag((Object)null);
        this.menuButton.setTag((Object)null);
        this.view9.setTag((Object)null);
        this.view10.setTag((Object)null);
        this.view8.setTag((Object)null);
        this.view12.setTag((Object)null);
        this.selectIcon.setTag((Object)null);
        this.rootLayout = (LinearLayout)mineViewModel[0];
        this.rootLayout.setTag((Object)null);
        this.selectText.setTag((Object)null);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(cashierViewModel);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending click bit is absorbed; executeBindings still
            // rebinds because its mask covers both bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            // Reading and clearing under the lock means a setClick that lands during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClick = this.clickListener;
        // Either bit suffices: after setClick alone the flags are 1, 1 & 3 is 1, and all twelve
        // views get the listener.
        if ((l2 & 3L) != 0L) {
            this.view7.setOnClickListener(onClick);
            this.backButton.setOnClickListener(onClick);
            this.leftLabel.setOnClickListener(onClick);
            this.rightLabel.setOnClickListener(onClick);
            this.view11.setOnClickListener(onClick);
            this.menuButton.setOnClickListener(onClick);
            this.view9.setOnClickListener(onClick);
            this.view10.setOnClickListener(onClick);
            this.view8.setOnClickListener(onClick);
            this.view12.setOnClickListener(onClick);
            this.selectIcon.setOnClickListener(onClick);
            this.selectText.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false because no observable field is registered.
        return false;
    }

    @Override
    public void setClick(@Nullable final View.OnClickListener clickListener) {
        // The listener is stored before the flag is raised, so a rebind that sees the bit also
        // sees the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for variable id 1, then schedules executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only variable id 1 is handled; false for any other id tells the caller this binding does
        // not know it.
        if (1 == n) {
            this.setClick((View.OnClickListener)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
