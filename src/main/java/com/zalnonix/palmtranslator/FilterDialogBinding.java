/*
 * Finds the filter_dialog views by id in the constructor and keeps them as public final fields. It
 * declares no variables or observed fields, so setVariable refuses every id and the binding steps
 * do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout filter_dialog: the filter bar, the apply-to-all row, close and confirm. */
public class FilterDialogBinding extends ViewDataBinding {
    /**
     * needRefreshOnResume holds the list with id recycler_view.
     */
    public final RecyclerView needRefreshOnResume;
    /**
     * countDownTimer holds the row with id ll_apply_all, typed as a plain View.
     */
    public final View countDownTimer;
    public final View closeButton;
    public final View confirmButton;
    public final CheckBox checkBox;

    public FilterDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.needRefreshOnResume = root.findViewById(R.id.recycler_view);
        this.countDownTimer = root.findViewById(R.id.ll_apply_all);
        this.closeButton = root.findViewById(R.id.iv_close);
        this.confirmButton = root.findViewById(R.id.tv_confirm);
        this.checkBox = root.findViewById(R.id.checkBox);
        // The root tag is cleared, then setRootTag stores this binding on the root so it can be
        // found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no field change is ever handled.
        return false;
    }
}
