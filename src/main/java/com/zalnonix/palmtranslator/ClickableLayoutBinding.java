/*
 * Binds a layout in which the source image, switch, clear and result views share one click
 * listener. Setting the click variable or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock, and when either
 * bit is set it attaches the current listener to all four views. The views are looked up once at
 * construction from the array that mapBindings returns.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class ClickableLayoutBinding extends LayoutDataBindingBase {
    /**
     * Maps layout ids to slots in the mapBindings array; only slots 5 to 10 are found this way.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public ClickableLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped by mapBindings so the super constructor can be fed from them
    private ClickableLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (ImageView) objArr[2], (EditText) objArr[9], (ImageView) objArr[1], (LinearLayout) objArr[6], (TextView) objArr[7], (NestedScrollView) objArr[8], (TextView) objArr[4], (Space) objArr[5], (View) objArr[10]);
        // All bits are set first, then invalidateAll at the end replaces them with 2, so the first
        // executeBindings still attaches the listener.
        this.mDirtyFlags = -1;
        this.ivSourceImage.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 marks the click variable as changed; for example, dirty 1 gives 1 & 3 = 1, so
            // the listeners are reattached.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a change made during
            // binding sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((j & 3) != 0) {
            this.ivSourceImage.setOnClickListener(onClickListener);
            this.ivSwitch.setOnClickListener(onClickListener);
            this.ivClear.setOnClickListener(onClickListener);
            this.tvResult.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1 is handled; an object there that is not a click listener fails the
        // cast.
        if (1 != i) {
            return false;
        }
        setClick((View.OnClickListener) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.send_recycler_view, 5);
        sViewsWithIds.put(R.id.placeholder_3, 6);
        sViewsWithIds.put(R.id.scan_bottom, 7);
        sViewsWithIds.put(R.id.send_scroll_view, 8);
        sViewsWithIds.put(R.id.send_photo, 9);
        sViewsWithIds.put(R.id.send_viewpager, 10);
    }
}
