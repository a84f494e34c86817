/*
 * Binds one View.OnClickListener to twelve views of a function-item layout with five entries. The
 * constructor maps the inflated views into a 28-slot array and hands most of them to
 * FunctionItemBinding. It then clears the tags of the views it wires and schedules a first binding
 * pass. setClick or setVariable records the listener and sets a dirty bit. executeBindings later
 * reads and clears the bits under the lock, and applies the listener to every wired view when
 * either bit is set.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnonix.palmtranslator.ui.view.AutoTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ClickBindingImpl extends FunctionItemBinding  {

    /**
     * Gives mapBindings fixed array slots 13 to 27 for these view ids, so each id's view always
     * lands at the same index that is passed to the superclass below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.function_first, 13);
        sViewsWithIds.put(R.id.first_icon, 14);
        sViewsWithIds.put(R.id.first_label, 15);
        sViewsWithIds.put(R.id.function_second, 16);
        sViewsWithIds.put(R.id.second_icon, 17);
        sViewsWithIds.put(R.id.function_divider, 18);
        sViewsWithIds.put(R.id.function_third, 19);
        sViewsWithIds.put(R.id.third_icon, 20);
        sViewsWithIds.put(R.id.function_fourth, 21);
        sViewsWithIds.put(R.id.fourth_icon, 22);
        sViewsWithIds.put(R.id.third_label, 23);
        sViewsWithIds.put(R.id.fourth_label, 24);
        sViewsWithIds.put(R.id.function_fifth, 25);
        sViewsWithIds.put(R.id.fifth_icon, 26);
        sViewsWithIds.put(R.id.fifth_label, 27);
    }
    // views
    public final RelativeLayout rootLayout;

    public ClickBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the size of the bindings array, one past the highest slot index 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[23]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (AutoTextView) bindings[1]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[11]
            , (RoundRectView) bindings[10]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (View) bindings[22]
            );

        // Clears the tag on the root and on every view that executeBindings gives a listener,
        // before setRootTag marks the root.
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.layoutSecond.setTag(null);
        this.roundedCard.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.labelSecond.setTag(null);
        this.labelFourth.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass applies the listener, even a null one, to all wired
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1 bit, yet the next pass still applies the
                // current listener because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false without changing state. A
        // non-listener object fails the cast with ClassCastException, while null is accepted.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and reset the flags,
            // so a listener set during a pass leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so changes arriving after this point set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.click;

        // Mask 0x3 covers both the listener bit and the invalidate bit. For example, 0x2 from the
        // constructor plus 0x1 from setClick gives 0x3, and the listener is applied once; a null
        // listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconFirst.setOnClickListener(click);
            this.iconSecond.setOnClickListener(click);
            this.iconThird.setOnClickListener(click);
            this.iconFourth.setOnClickListener(click);
            this.iconFifth.setOnClickListener(click);
            this.titleText.setOnClickListener(click);
            this.layoutSecond.setOnClickListener(click);
            this.roundedCard.setOnClickListener(click);
            this.layoutThird.setOnClickListener(click);
            this.layoutFourth.setOnClickListener(click);
            this.labelSecond.setOnClickListener(click);
            this.labelFourth.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
