/*
 * Data-binding implementation for a layout whose five text views share one click listener. The
 * public constructor maps the root's views into a 25-slot array. The private constructor casts
 * those slots into the base class fields. setClick stores the listener, sets a dirty bit and
 * requests a rebind, and executeBindings later clears the dirty bits under the lock and assigns
 * the listener to the five views.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBindingImpl extends ActivityBindingBase {

    /**
     * Pairs each key with the index in the bindings array where mapBindings puts the matching
     * view; only indices 6 to 24 are listed, slots 0 to 5 are not.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297580, 6);
        sViewsWithIds.put(2131298164, 7);
        sViewsWithIds.put(2131296561, 8);
        sViewsWithIds.put(2131297420, 9);
        sViewsWithIds.put(2131298307, 10);
        sViewsWithIds.put(2131297823, 11);
        sViewsWithIds.put(2131297816, 12);
        sViewsWithIds.put(2131297817, 13);
        sViewsWithIds.put(2131297819, 14);
        sViewsWithIds.put(2131297821, 15);
        sViewsWithIds.put(2131297820, 16);
        sViewsWithIds.put(2131297824, 17);
        sViewsWithIds.put(2131297827, 18);
        sViewsWithIds.put(2131297830, 19);
        sViewsWithIds.put(2131297828, 20);
        sViewsWithIds.put(2131297829, 21);
        sViewsWithIds.put(2131297826, 22);
        sViewsWithIds.put(2131297825, 23);
        sViewsWithIds.put(2131297592, 24);
    }
    // views
    public final LinearLayout rootLayout;

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count, one above the highest index 24 used below, and null passes no
        // include layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[9],
                (LinearLayout) bindings[6], (TextView) bindings[24], (RadioButton) bindings[12],
                (RadioButton) bindings[13], (RadioButton) bindings[14], (RadioGroup) bindings[16],
                (RadioButton) bindings[15], (RadioGroup) bindings[11], (RadioButton) bindings[17],
                (RadioButton) bindings[23], (RadioButton) bindings[22], (RadioButton) bindings[18],
                (RadioButton) bindings[20], (RadioGroup) bindings[21], (RadioButton) bindings[19],
                (CheckBox) bindings[7], (TextView) bindings[10]);
        // The tags on the five clickable views and on the root are cleared once mapping is done;
        // setRootTag then ties the root view back to this binding.
        this.abstractView.setTag(null);
        this.userAgreementView.setTag(null);
        this.personalInfoView.setTag(null);
        this.privacyPolicyView.setTag(null);
        this.thirdPartyView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so executeBindings runs at least once even if setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is accepted; any other id returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set, so executeBindings reads the new
        // listener once it sees the bit.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setClick that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers the setClick bit 0x1 and the invalidateAll bit 0x2; for example, flags of 0x1
        // pass because 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.abstractView.setOnClickListener(clickListener);
            this.userAgreementView.setOnClickListener(clickListener);
            this.personalInfoView.setOnClickListener(clickListener);
            this.privacyPolicyView.setOnClickListener(clickListener);
            this.thirdPartyView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
