/*
 * Binds an item layout with six clickable text views. The view tree is mapped into a 9-slot array,
 * and the slots are cast into the parent's fields. A single click listener is then applied to all
 * six views. It uses the same dirty-flag scheme as the other bindings: setClick sets bit 1,
 * invalidateAll sets bit 2, and executeBindings clears both under the lock before applying.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinding23 extends ItemBinding {

    /**
     * Only slots 7 and 8 are listed by view id; mapBindings fills the other slots of the 9.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(2131298430, 7);
        viewIdToIndex.put(2131298723, 8);
    }

    /**
     * Every bit starts set so a binding is pending; invalidateAll in the constructor then sets it
     * to 2.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public LayoutBinding23(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private LayoutBinding23(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow parameter order: textView1 comes from slot 1, but textView2
        // from slot 5. Reordering either side pairs the wrong view with a field.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (LinearLayout) bindings[8]
        );

        textView1.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);

        // Slot 0 is the root FrameLayout, which this class keeps for itself.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags together means a concurrent setClick is either handled now
        // or left set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 is bit 1 or bit 2. Example: if setClick runs before the first pass, the flags
        // become 2 | 1 = 3, and a single pass sets the listener once on each of the six views.
        if ((dirtyFlags & 3L) != 0L) {
            textView1.setOnClickListener(clickListener);
            textView2.setOnClickListener(clickListener);
            textView3.setOnClickListener(clickListener);
            textView4.setOnClickListener(clickListener);
            textView5.setOnClickListener(clickListener);
            textView6.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted, and it goes to setClick; other ids return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener listener) {
        this.clickListener = listener;

        synchronized (this) {
            // Sets the flag after the field is stored, so any pass that sees bit 1 reads the new
            // listener.
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
