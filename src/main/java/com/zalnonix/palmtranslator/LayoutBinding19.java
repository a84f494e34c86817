/*
 * Binds a card layout, holding a text input and two tappable texts, to a SearchModel, so that a
 * tap on confirmText calls onConfirm and a tap on cancelText calls onCancel. Each change is
 * recorded as a bit in mDirtyFlags under the object lock, and then requestRebind is called.
 * executeBindings later takes and clears those bits and reattaches the click handlers. The two
 * listener objects are created on the first binding with a view model and reused afterwards; only
 * their viewModel reference changes. The constructor ends with invalidateAll so that the first
 * executeBindings finds a dirty bit and attaches handlers.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnonix.frame.views.ClearEditTextView;

public class LayoutBinding19 extends FragmentTextInputBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 3 and 4 are the
     * views the private constructor casts to ClearEditTextView and View.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296822, 3);
        sViewsWithIds.put(2131298727, 4);
    }

    public final CardView rootCard;

    public LayoutBinding19.ConfirmListener ConfirmListener;

    public LayoutBinding19.CancelListener cancelListener;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means everything was invalidated;
     * executeBindings acts when either bit of 0x3 is set.
     */
    public long mDirtyFlags = -1L;

    public static class CancelListener implements Function0<Unit> {
        public SearchModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onCancel();
            return null;
        }
    }
    public static class ConfirmListener implements Function0<Unit> {
        public SearchModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onConfirm();
            return null;
        }
    }

    public LayoutBinding19(DataBindingComponent bindingComponent, View root) {
        // Five slots are requested because the private constructor reads indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditTextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
        );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings
                // handles both bits the same way.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false to report that it was not handled.
        if (1 == variableId) {
            setViewModel((SearchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observed field exists to
        // mark the binding dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchModel ViewModel = this.mViewModel;
        LayoutBinding19.ConfirmListener ConfirmListenerDelegate = null;
        LayoutBinding19.CancelListener cancelListenerDelegate = null;
        // Without a view model both delegates stay null, and null is passed to setOnClick below.
        if (((dirtyFlags & 0x3L) != 0) && ViewModel != null) {
            ConfirmListenerDelegate = this.ConfirmListener;
            // The same listener instance is kept across rebinds; only its viewModel field is
            // updated.
            if (ConfirmListenerDelegate == null) {
                ConfirmListenerDelegate = new LayoutBinding19.ConfirmListener();
                this.ConfirmListener = ConfirmListenerDelegate;
            }
            ConfirmListenerDelegate.viewModel = ViewModel;
            cancelListenerDelegate = this.cancelListener;
            if (cancelListenerDelegate == null) {
                cancelListenerDelegate = new LayoutBinding19.CancelListener();
                this.cancelListener = cancelListenerDelegate;
            }
            cancelListenerDelegate.viewModel = ViewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.confirmText, ConfirmListenerDelegate);
            BindingAdapters.setOnClick(this.cancelText, cancelListenerDelegate);
        }
    }
}
