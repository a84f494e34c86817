/*
 * Binds a popup with six RTextView buttons under an RLinearLayout. The long field
 * needRefreshUserInfo holds dirty bits: 1 means a new click listener and 2 means a full
 * invalidation. setClick, directly or through setVariable, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under lock and, if either is set, gives the current
 * listener to all six buttons.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class PopupBinding1 extends PopupBinding2 {

    /**
     * Starting at -1 marks every bit as pending before the first binding pass.
     */
    public long needRefreshUserInfo = -1L;

    public final RLinearLayout mmkv;

    public PopupBinding1(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views from the root: slot 0 is the RLinearLayout and slots 1
        // to 6 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private PopupBinding1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RTextView) bindings[5]
                , (RTextView) bindings[2]
                , (RTextView) bindings[4]
                , (RTextView) bindings[6]
                , (RTextView) bindings[3]
                , (RTextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.fourthButton.setTag((Object) null);
        this.fifthButton.setTag((Object) null);
        this.sixthButton.setTag((Object) null);
        RLinearLayout layout = (RLinearLayout) bindings[0];
        this.mmkv = layout;
        this.mmkv.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one synchronized step means a setClick racing with this pass
        // re-sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.needRefreshUserInfo;
            this.needRefreshUserInfo = 0L;
        }

        View.OnClickListener click = this.clickListener;
        // Mask 3 covers both bits. Flags are 1 after setClick alone and 2 after invalidateAll, and
        // either way the current listener, possibly null, goes to all six buttons.
        if ((dirtyFlags & 3L) != 0L) {
            this.firstButton.setOnClickListener(click);
            this.secondButton.setOnClickListener(click);
            this.thirdButton.setOnClickListener(click);
            this.fourthButton.setOnClickListener(click);
            this.fifthButton.setOnClickListener(click);
            this.sixthButton.setOnClickListener(click);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.needRefreshUserInfo != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.needRefreshUserInfo = 2L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            this.setClick((View.OnClickListener) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.clickListener = click;
        synchronized (this) {
            this.needRefreshUserInfo |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
