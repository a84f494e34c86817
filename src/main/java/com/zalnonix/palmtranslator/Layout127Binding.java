/*
 * Concrete data binding for a layout with 28 bound view slots, whose only variable is a click
 * listener. The constructor resolves the views, passes most of them to the superclass, keeps the
 * root in rootLayout and schedules a first bind. setClick and invalidateAll record pending work in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those flags and assigns
 * the current listener to eight views.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.ChildViewPager;
import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;
import com.zalnonix.palmtranslator.ui.view.CustomVideoPlayer;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class Layout127Binding extends TbsFragmentBinding {

    /**
     * Maps a view's resource id to its slot in the bindings array, covering slots 9 to 27. Slots 0
     * to 8 have no entry here; mapBindings finds those views through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296724, 9);
        sViewsWithIds.put(2131298659, 10);
        sViewsWithIds.put(2131298258, 11);
        sViewsWithIds.put(2131296893, 12);
        sViewsWithIds.put(2131298024, 13);
        sViewsWithIds.put(2131298557, 14);
        sViewsWithIds.put(2131297973, 15);
        sViewsWithIds.put(2131296820, 16);
        sViewsWithIds.put(2131298741, 17);
        sViewsWithIds.put(2131297300, 18);
        sViewsWithIds.put(2131298430, 19);
        sViewsWithIds.put(2131298570, 20);
        sViewsWithIds.put(2131296899, 21);
        sViewsWithIds.put(2131297738, 22);
        sViewsWithIds.put(2131298786, 23);
        sViewsWithIds.put(2131297748, 24);
        sViewsWithIds.put(2131298451, 25);
        sViewsWithIds.put(2131296365, 26);
        sViewsWithIds.put(2131298700, 27);
    }
    public final LinearLayout rootLayout;

    public Layout127Binding(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count, one for each index from 0 to 27 used below. The null argument
        // means there is no included-layout information.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private Layout127Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomAudioPlayer) bindings[26]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (AppCompatEditText) bindings[16]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[21]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (RoundRectView) bindings[22]
            , (RoundRectView) bindings[24]
            , (RoundRectView) bindings[15]
            , (ScrollView) bindings[13]
            , (CustomToggleButton) bindings[11]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[10]
            , (CustomVideoPlayer) bindings[27]
            , (LinearLayout) bindings[17]
            , (ChildViewPager) bindings[23]
            );
        // Clears the binding tags that mapBindings used to locate views. Nine views are cleared:
        // the eight that later get the click listener, plus rootLayout.
        this.back.setTag(null);
        this.contentLayout.setTag(null);
        this.needRefreshOnResume.setTag(null);
        this.countDownTimer.setTag(null);
        this.mineViewModel.setTag(null);
        this.userInfo.setTag(null);
        this.liveOrder.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then forces the
        // first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces a pending bit 0. That does no harm,
                // because executeBindings reacts to either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1, the click listener, exists in this layout. Any other id returns
            // false, so the caller can tell the value was not applied.
            if (1 == variableId) {
                setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because localFieldCount is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.ActivityLauncher = Click;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setClick that arrives during
        // binding sets its bit again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = this.ActivityLauncher;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the current
        // listener goes to all eight views. That listener is null if setClick was never called. A
        // later setClick sets 0x1 and repeats the assignment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(Click);
            this.contentLayout.setOnClickListener(Click);
            this.needRefreshOnResume.setOnClickListener(Click);
            this.countDownTimer.setOnClickListener(Click);
            this.mineViewModel.setOnClickListener(Click);
            this.userInfo.setOnClickListener(Click);
            this.liveOrder.setOnClickListener(Click);
            this.closeButton.setOnClickListener(Click);
        }
    }
    // dirty flag: bit 0 marks a new click listener, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
