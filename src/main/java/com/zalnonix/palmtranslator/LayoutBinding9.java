/*
 * Binds a layout holding a title, a subtitle, an icon and a spacing view, with one variable: a
 * click listener. viewIdToIndex places two view ids in slots 3 and 4 of the five-slot array that
 * mapBindings fills, and the private constructor hands those slots to BaseBinding. setClick stores
 * the listener, sets dirty bit 1 and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock and puts the listener on the title and subtitle texts.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinding9 extends BaseBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view_spacing, 3);
        viewIdToIndex.put(R.id.sub_icon, 4);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set so the first pass counts as pending; the constructor's
     * invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    public LayoutBinding9(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdToIndex));
    }

    private LayoutBinding9(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root, slots 1 and 2 are the texts, slot 4 is the icon and slot 3 is the
        // spacing view, as the id map and the casts require.
        super(bindingComponent, view, 0, (TextView) objects[1], (TextView) objects[2], (AppCompatImageView) objects[4], (TextView) objects[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setClick that arrives during a pass
            // sets its bit for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers bit 1 from setClick and bit 2 from invalidateAll, so either one reapplies
        // the listener, even when it is null.
        if ((flags & 3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean flag = dirtyFlags != 0L;
            return flag;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites all other bits with 2, which still falls inside mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isSet = true;
        // Only variable id 1 is known here; any other id returns false and changes nothing.
        if (1 == variableId) {
            this.setClick((View.OnClickListener) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever calls for a rebind.
        return false;
    }

}
