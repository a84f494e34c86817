/*
 * Data binding for a dialog layout of ten views with one variable, a click listener. setClick
 * stores the listener and marks it dirty, while invalidateAll marks everything dirty.
 * executeBindings takes and clears the flags under the lock, and if either bit was set it attaches
 * the listener to the three icons and three titles.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class LayoutBinding52 extends TextSizeDialogBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // These three views are found by id into slots 7 to 9, and their tags are not cleared
        // below.
        VIEW_ID_MAP.put(R.id.tv_title, 7);
        VIEW_ID_MAP.put(R.id.help_icon, 8);
        VIEW_ID_MAP.put(R.id.dialog_content, 9);
    }

    public final RelativeLayout titleBar;

    /**
     * Bit 0x1 means the click listener changed and 0x2 means a full invalidate; the starting -1 is
     * replaced by 0x2 in the constructor.
     */
    public long dirtyFlags = -1;

    public LayoutBinding52(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private LayoutBinding52(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the RelativeLayout title bar, 1 to 3 are ImageViews, 4 to 7
        // TextViews, 8 the FrameLayout and 9 the LinearLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (ImageView) bindings[3],
            (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[9],
            (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7]);
        this.ivIconOne.setTag(null);
        this.ivIconTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.titleBar =
            (RelativeLayout) bindings[0];
        this.titleBar.setTag(null);
        this.tvTitleOne.setTag(null);
        this.tvTitleTwo.setTag(null);
        this.tvTitleThree.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, and a value of another type throws ClassCastException; any
        // other id returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override public void setClick(View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of property 1 changing before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setClick that arrives during
        // the apply sets its bit again and requests another rebind, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener Click = this.clickListener;
        // Example: after construction the flags are 0x2, and setClick makes them 0x3. Here 0x3 &
        // 0x3 is nonzero, so all six views get the listener; a later call with no change sees 0
        // and does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIconOne.setOnClickListener(Click);
            this.ivIconTwo.setOnClickListener(Click);
            this.ivIconThree.setOnClickListener(Click);
            this.tvTitleOne.setOnClickListener(Click);
            this.tvTitleTwo.setOnClickListener(Click);
            this.tvTitleThree.setOnClickListener(Click);
        }
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
