/*
 * Binds the translation-result layout to a PayActions view model by turning its methods into click
 * handlers on five views. The public constructor lets mapBindings collect views into a 26-slot
 * array, the private one casts each slot to its field, and invalidateAll marks a full rebind.
 * Setting the model raises dirty bit 0 and requests a rebind. executeBindings takes and clears the
 * dirty flags under the lock, then fills five cached action objects with the current model and
 * passes them to BindingAdapters.setOnClick. Action objects are created once and only their value
 * field changes between rebinds.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pytorch.R;

public class TranslationResultBinding extends TranslationResultBaseBinding {

    /**
     * Maps layout view ids to slots 6 through 25 of the bindings array; slots 0 to 5 are not in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298598, 6);
        sViewsWithIds.put(2131297477, 7);
        sViewsWithIds.put(2131298001, 8);
        sViewsWithIds.put(2131297493, 9);
        sViewsWithIds.put(2131298362, 10);
        sViewsWithIds.put(2131298388, 11);
        sViewsWithIds.put(2131298413, 12);
        sViewsWithIds.put(2131298496, 13);
        sViewsWithIds.put(2131298422, 14);
        sViewsWithIds.put(2131298363, 15);
        sViewsWithIds.put(2131297495, 16);
        sViewsWithIds.put(2131296684, 17);
        sViewsWithIds.put(2131297166, 18);
        sViewsWithIds.put(2131297106, 19);
        sViewsWithIds.put(2131297763, 20);
        sViewsWithIds.put(2131298452, 21);
        sViewsWithIds.put(2131298473, 22);
        sViewsWithIds.put(2131297438, 23);
        sViewsWithIds.put(2131298250, 24);
        sViewsWithIds.put(R.id.title, 25);
    }
    // variables
    public RefreshAction mviewModelRefreshAction;
    /**
     * These cached action fields are created lazily in executeBindings and then reused, so each
     * rebind only repoints their value at the current model.
     */
    public ExitAction mviewModelExitAction;
    public DismissAction mviewModelDismissAction;
    public StartAction mviewModelStartAction;
    public ClearAction mviewModelClearAction;
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TranslationResultBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 26 covers slots 0 through 25, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private TranslationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually found at that slot; the slot numbers here pair
        // with sViewsWithIds and with the constructor order in the base class.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (CheckBox) bindings[17]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[18]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[24]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // The six views cleared here are those in slots 0 to 5, the clickable ones plus the root
        // titleView.
        this.actionView.setTag(null);
        this.errorText.setTag(null);
        this.header.setTag(null);
        this.tvPhonetic.setTag(null);
        this.titleView.setTag(null);
        this.tvTextResultState.setTag(null);
        // Ties the binding to the root view, and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any pending bit-0 change is folded into the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, either a changed model or a full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setViewModel((PayActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PayActions viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 records a model change; it is ORed so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the variable id handled in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setViewModel during binding sets new
        // bits and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayActions viewModel = this.viewModel;
        ExitAction viewModelExitAction = null;
        StartAction viewModelStartAction = null;
        ClearAction viewModelClearAction = null;
        RefreshAction viewModelRefreshAction = null;
        DismissAction viewModelDismissAction = null;

        // Either bit 0 or bit 1 is enough; both lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all five locals stay null, and null is what setOnClick receives
            // for each view.
            if (viewModel != null) {
                // read viewModel::dismiss
                if (mviewModelDismissAction == null) {
                    mviewModelDismissAction = new DismissAction();
                }
                viewModelDismissAction = mviewModelDismissAction;
                viewModelDismissAction.value = viewModel;
                // read viewModel::refresh
                if (mviewModelRefreshAction == null) {
                    mviewModelRefreshAction = new RefreshAction();
                }
                viewModelRefreshAction = mviewModelRefreshAction;
                viewModelRefreshAction.value = viewModel;
                // read viewModel::clear
                if (mviewModelClearAction == null) {
                    mviewModelClearAction = new ClearAction();
                }
                viewModelClearAction = mviewModelClearAction;
                viewModelClearAction.value = viewModel;
                // read viewModel::start
                if (mviewModelStartAction == null) {
                    mviewModelStartAction = new StartAction();
                }
                viewModelStartAction = mviewModelStartAction;
                viewModelStartAction.value = viewModel;
                // read viewModel::exit
                if (mviewModelExitAction == null) {
                    mviewModelExitAction = new ExitAction();
                }
                viewModelExitAction = mviewModelExitAction;
                viewModelExitAction.value = viewModel;
            }
        }
        // The same mask as above, so click handlers are reapplied whenever actions were rebuilt,
        // including the null-model case.
        if ((dirtyFlags & 0x3L) != 0) {
            // Wiring by code: actionView confirms payment, errorText exits, header selects AliPay,
            // tvPhonetic selects WeChat Pay, tvTextResultState opens customer service.
            BindingAdapters.setOnClick(this.actionView, viewModelRefreshAction);
            BindingAdapters.setOnClick(this.errorText, viewModelExitAction);
            BindingAdapters.setOnClick(this.header, viewModelClearAction);
            BindingAdapters.setOnClick(this.tvPhonetic, viewModelStartAction);
            BindingAdapters.setOnClick(this.tvTextResultState, viewModelDismissAction);
        }
    }

    /**
     * Each action forwards to one PayActions method and returns null as its Unit. The value
     * field must be set first, or invoke throws NullPointerException.
     */
    public static class ExitAction implements ZeroArgFunction<Unit> {
        /**
         * Assigned in executeBindings each time a non-null model is bound.
         */
        public PayActions value;

        @Override
        public Unit invoke() {
            value.exit();
            return null;
        }
    }
    /**
     * Calls selectWechatPay; bound as the click handler of tvPhonetic.
     */
    public static class StartAction implements ZeroArgFunction<Unit> {
        public PayActions value;

        @Override
        public Unit invoke() {
            value.selectWechatPay();
            return null;
        }
    }
    /**
     * Calls selectAliPay; bound as the click handler of header.
     */
    public static class ClearAction implements ZeroArgFunction<Unit> {
        public PayActions value;

        @Override
        public Unit invoke() {
            value.selectAliPay();
            return null;
        }
    }
    /**
     * Calls confirmPayment; bound as the click handler of actionView.
     */
    public static class RefreshAction implements ZeroArgFunction<Unit> {
        public PayActions value;

        @Override
        public Unit invoke() {
            value.confirmPayment();
            return null;
        }
    }
    /**
     * Calls openCustomerService; bound as the click handler of tvTextResultState.
     */
    public static class DismissAction implements ZeroArgFunction<Unit> {
        public PayActions value;

        @Override
        public Unit invoke() {
            value.openCustomerService();
            return null;
        }
    }
}
