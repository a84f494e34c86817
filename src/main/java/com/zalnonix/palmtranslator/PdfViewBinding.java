/*
 * Data binding for a PDF viewer layout. The static table maps view ids to array slots, mapBindings
 * fills a 23-slot array from the root view, and the constructor hands those views to
 * PdfViewerBinding. One variable, a click listener, is bound. Setting it marks a dirty bit and
 * requests a rebind, and executeBindings later applies it to five divider views. The dirty bits
 * live in mDirtyFlags and are guarded by this object's monitor.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.pdfkits.pdfviewer.PDFView;

public class PdfViewBinding extends PdfViewerBinding {
    /**
     * Maps each view id to its index in the array that mapBindings returns. The ids here cover
     * slots 6 to 22; the constructor also reads slots 0 to 5, for the root layout and the five
     * dividers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then sets it to 2. Bit
     * value 1 marks a changed click listener and bit value 2 forces a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297766, 6);
        sViewsWithIds.put(2131296417, 7);
        sViewsWithIds.put(2131296717, 8);
        sViewsWithIds.put(2131297136, 9);
        sViewsWithIds.put(2131297138, 10);
        sViewsWithIds.put(2131296725, 11);
        sViewsWithIds.put(2131297168, 12);
        sViewsWithIds.put(2131297165, 13);
        sViewsWithIds.put(2131296711, 14);
        sViewsWithIds.put(2131297123, 15);
        sViewsWithIds.put(2131297163, 16);
        sViewsWithIds.put(2131296719, 17);
        sViewsWithIds.put(2131297149, 18);
        sViewsWithIds.put(2131297164, 19);
        sViewsWithIds.put(2131296721, 20);
        sViewsWithIds.put(2131297160, 21);
        sViewsWithIds.put(2131298645, 22);
    }

    public PdfViewBinding(DataBindingComponent bindingComponent, View view) {
        // 23 is the array size, one slot per indexed view, so it must grow if the table or the
        // constructor uses an index above 22.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private PdfViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (LinearLayout) objArr[7], (ConstraintLayout) objArr[14], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[17], (ConstraintLayout) objArr[20], (ConstraintLayout) objArr[11], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[18], (AppCompatImageView) objArr[21], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[19], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[12], (PDFView) objArr[6], (TextView) objArr[22], (View) objArr[3], (View) objArr[1], (View) objArr[4], (View) objArr[5], (View) objArr[2]);

        this.rootLayout = (RelativeLayout) objArr[0];
        // Clears the layout tags on the root and the five dividers, which are the views this
        // binding updates.
        this.rootLayout.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.footerDivider.setTag(null);

        setRootTag(view);
        // Marks everything dirty at the end of construction, so the first executeBindings applies
        // the current listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        
        // Mask 3 covers both bits, so either a setClick (1) or an invalidateAll (2) re-applies the
        // listener. For example, flags of 2 after construction give 2 & 3 = 2, which is nonzero.
        if ((dirtyFlags & 3L) != 0L) {
            this.topDivider.setOnClickListener(clickListener);
            this.bottomDivider.setOnClickListener(clickListener);
            this.leftDivider.setOnClickListener(clickListener);
            this.rightDivider.setOnClickListener(clickListener);
            this.footerDivider.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, which drops any pending bit 1. executeBindings
            // still applies the listener, because its mask 3 includes bit 2.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 records that only the listener changed. notifyPropertyChanged then uses the
            // same id 1 that setVariable accepts.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 1 is recognised, and its value is cast to View.OnClickListener, so a
        // value of another type throws ClassCastException. Any other id returns false and leaves
        // the state untouched.
        if (1 == i) {
            setClick((View.OnClickListener) obj);
        } else {
            z = false;
        }
        return z;
    }
}
