/*
 * Data-binding implementation that collects a header layout's views into an array, passes them to
 * ActivityHeaderBinding, and keeps one variable, a click listener. Setting the listener sets a
 * dirty bit under the object's lock and requests a rebind. executeBindings later copies and clears
 * the flags and attaches that single listener to seven views. The constructor calls invalidateAll,
 * so the first binding pass attaches the listener even if setClick is never called.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.frame.views.title.ImageTextView;

import org.pytorch.R;

public class LayoutBinding178 extends ActivityHeaderBinding {

    /**
     * Ids listed here fill slots 8 to 22 of the bindings array. The constructor reads slots 0 to
     * 22, which is why mapBindings is asked for 23 entries.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // bit 0 (0x1L): click listener changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1;

    /**
     * Bindings slot 0, the root layout, which is not among the views passed to the base
     * constructor.
     */
    public final RelativeLayout rootLayout;
    static {
        viewIdToIndex.put(2131297565, 8);
        viewIdToIndex.put(R.id.title, 9);
        viewIdToIndex.put(2131297577, 10);
        viewIdToIndex.put(2131297855, 11);
        viewIdToIndex.put(2131297574, 12);
        viewIdToIndex.put(2131297292, 13);
        viewIdToIndex.put(2131297293, 14);
        viewIdToIndex.put(2131297609, 15);
        viewIdToIndex.put(2131298501, 16);
        viewIdToIndex.put(2131298023, 17);
        viewIdToIndex.put(2131298331, 18);
        viewIdToIndex.put(com.hd.trans.R.id.point, 19);
        viewIdToIndex.put(2131298398, 20);
        viewIdToIndex.put(2131298236, 21);
        viewIdToIndex.put(2131298583, 22);
    }

    public LayoutBinding178(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdToIndex));
    }
    private LayoutBinding178(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[19]
            , (RecyclerView) bindings[11]
            , (NestedScrollView) bindings[17]
            , (RelativeLayout) bindings[7]
            , (Chronometer) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (ImageTextView) bindings[3]
            , (ImageTextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            );
        // Resets the view tags that mapBindings used to locate these views, so no binding tag is
        // left on them.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.leftAction.setTag(null);
        this.rightAction.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only the full-rebind bit. Dropping the click
                // bit is harmless because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known, and it maps to setClick. Any other id returns false to
        // report that nothing was set.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        // The field is written before the dirty bit is set. executeBindings reads mClick after
        // clearing the flags, so it sees the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 1 that setVariable maps to the click listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setClick that runs during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // The 0x3 mask covers both bits, so either a new listener or a full rebind re-attaches it.
        // A null listener removes the handlers from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(click);
            this.closeButton.setOnClickListener(click);
            this.avatarImage.setOnClickListener(click);
            this.contentLayout.setOnClickListener(click);
            this.headerLayout.setOnClickListener(click);
            this.leftAction.setOnClickListener(click);
            this.rightAction.setOnClickListener(click);
        }
    }
}
