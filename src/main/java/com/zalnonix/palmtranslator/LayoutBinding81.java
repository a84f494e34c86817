/*
 * Data binding for a layout whose root RelativeLayout holds four text views, an included
 * comparison_inner binding and several id-only views. Two variables, the send click listener and
 * the input text, set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values. The listener goes to the
 * four text views and the included binding, and the text goes to the included binding. Changes
 * reported by the included binding set bit 1.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class LayoutBinding81 extends FragmentQRCodeBinding {

    /**
     * Eleven binding slots; the root in slot 0 includes comparison_inner, which lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 included binding changed, 2 listener, 4 input text, 8 full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sIncludes.setIncludes(0,
                new String[]{"comparison_inner"}, new int[]{5}, new int[]{R.layout.comparison_inner});
        // Maps view ids to slots 6 to 10, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296709, 6);
        sViewsWithIds.put(2131297978, 7);
        sViewsWithIds.put(2131296851, 8);
        sViewsWithIds.put(2131297336, 9);
        sViewsWithIds.put(2131297477, 10);
    }

    public LayoutBinding81(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings must run before super(), so the chained constructor receives its result as
        // an argument.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // Maps the views once and hands the result to the superclass constructor.
    private LayoutBinding81(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[6], (AppCompatEditText) bindings[8], (AppCompatImageView) bindings[9], (LinearLayout) bindings[10], (ComparisonInnerBinding) bindings[5], (RoundRectView) bindings[7]);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.itemBinding);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings applies both variables.
        invalidateAll();
    }

    @Override
    public void setInputText(String str) {
        this.inputText = str;
        synchronized (this) {
            // Bit 4 selects the text branch; mask 12 in executeBindings also catches a full
            // invalidation (8).
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing happen in one locked step, so a change made during binding sets
            // new bits and is applied on the next pass, not lost.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.sendClickListener;
        String str = this.inputText;
        // Example: after setInputText only, j = 4, so j & 12 = 4 pushes the text and j & 10 = 0
        // skips the listeners; after invalidateAll, j = 8 runs both; bit 1 alone runs neither.
        long j2 = j & 12;
        long j3 = j & 10;
        if (j3 != 0) {
            this.tvFirst.setOnClickListener(onClickListener);
            this.tvSecond.setOnClickListener(onClickListener);
            this.tvThird.setOnClickListener(onClickListener);
            this.tvFourth.setOnClickListener(onClickListener);
            this.itemBinding.setClickListener(onClickListener);
        }
        if (j2 != 0) {
            this.itemBinding.setText(str);
        }
        // The included binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects both branches in
            // executeBindings.
            this.mDirtyFlags = 8;
        }
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 is handled; other ids report no change.
        if (i != 0) {
            return false;
        }
        return onChangeItemBinding((ComparisonInnerBinding) obj, i2);
    }

    private boolean onChangeItemBinding(ComparisonInnerBinding comparisonInnerBinding, int i) {
        // Only change id 0 from the included binding sets bit 1; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 2 sets the listener and 9 the text; other ids return false to signal the variable is
        // not in this layout, and an object of the wrong type fails the cast.
        if (2 == i) {
            setSendClickListener((View.OnClickListener) obj);
        } else if (9 != i) {
            return false;
        } else {
            setInputText((String) obj);
        }
        return true;
    }

    @Override
    public void setSendClickListener(View.OnClickListener onClickListener) {
        this.sendClickListener = onClickListener;
        synchronized (this) {
            // Bit 2 selects the listener branch through mask 10.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
