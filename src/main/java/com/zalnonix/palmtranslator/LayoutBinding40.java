/*
 * Binds a dialog layout, made of two buttons, an icon and a title, to a DialogViewModel, so that
 * clicks reach the model's cancel, confirm and close methods. The constructor sorts the inflated
 * views into five slots, passes them to ButtonPairBinding and requests a first bind. setVariable
 * and invalidateAll set bits in dirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the same lock and reattaches the click actions. The three nested action
 * objects are cached in fields and reused, and only their viewModel reference is replaced on each
 * pass.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class LayoutBinding40 extends ButtonPairBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Cached click actions, created on the first bind that has a non-null view model and reused
     * afterwards.
     */
    public LayoutBinding40.CancelAction cancelAction;
    public LayoutBinding40.ConfirmAction confirmAction;
    public LayoutBinding40.CloseAction closeAction;
    /**
     * Slot 4 here matches the cast of bindings[4] to the title view in the private constructor.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The value -1 leaves everything
     * pending until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    // Views that have an id but no binding expressions
    static {
        idToIndex.put(R.id.tv_title, 4);
    }

    public LayoutBinding40(DataBindingComponent component, View root) {
        // Five slots: the root at 0, the icon at 1, the two buttons at 2 and 3, and the title at
        // 4, as the casts in the private constructor read them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idToIndex));
    }

    private LayoutBinding40(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Queues the first bind, so the buttons get no click actions from this class until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        LayoutBinding40.ConfirmAction viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = null;
        long flags;
        // The snapshot and reset happen under the lock, so a setVariable that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DialogViewModel currentViewModel = this.mViewModel;
        // Either bit triggers the click rebinding. For example, flags of 2 after invalidateAll
        // give 2 & 3 = 2, which is non-zero.
        long viewModelDirty = flags & 3L;
        LayoutBinding40.CancelAction viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = null;
        LayoutBinding40.CloseAction viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = null;
        // With a null view model the three locals stay null, and null is what setOnClick receives
        // below.
        if (viewModelDirty != 0L && currentViewModel != null) {
            viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = this.cancelAction;
            if (viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel == null) {
                viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = new LayoutBinding40.CancelAction();
                this.cancelAction = viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel;
            }

            // The cached action gets the current model, so a listener already attached to a button
            // now calls the new model.
            viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel.viewModel = currentViewModel;
            viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = this.closeAction;
            if (viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel == null) {
                viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = new LayoutBinding40.CloseAction();
                this.closeAction = viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel;
            }

            viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel.viewModel = currentViewModel;
            viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = this.confirmAction;
            if (viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel == null) {
                viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel = new LayoutBinding40.ConfirmAction();
                this.confirmAction = viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel;
            }

            viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel.viewModel = currentViewModel;
        }

        // This runs even when the model is null, so the buttons are rebound with null actions in
        // that case.
        if (viewModelDirty != 0L) {
            BindingAdapters.setOnClick(this.firstButton, viewModelCancelCom10nnxieliPalmtranslatorCameraDialogDialogViewModel);
            BindingAdapters.setOnClick(this.secondButton, viewModelConfirmCom10nnxieliPalmtranslatorCameraDialogDialogViewModel);
            BindingAdapters.setOnClick(this.iconView, viewModelCloseCom10nnxieliPalmtranslatorCameraDialogDialogViewModel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which leaves bit 1 clear; the value 2 alone still passes
            // the mask in executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            this.mViewModel = (DialogViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    /**
     * Attached to secondButton. When executeBindings creates it, viewModel is assigned right away,
     * before the action reaches a button.
     */
    public static class ConfirmAction implements ZeroArgFunction<Unit> {
        public DialogViewModel viewModel;

        @Override
        public Unit invoke() {
            this.viewModel.confirm();
            return null;
        }
    }

    /**
     * Attached to the icon view by executeBindings.
     */
    public static class CloseAction implements ZeroArgFunction<Unit> {
        public DialogViewModel viewModel;

        @Override
        public Unit invoke() {
            this.viewModel.close();
            return null;
        }
    }

    /**
     * Attached to firstButton by executeBindings.
     */
    public static class CancelAction implements ZeroArgFunction<Unit> {
        public DialogViewModel viewModel;

        @Override
        public Unit invoke() {
            this.viewModel.cancel();
            return null;
        }
    }
}
