/*
 * Binds the three buttons of the watermark dialog layout and sends their clicks to a
 * DialogCallbacks presenter. The constructor looks the buttons up once in the inflated root. After
 * that, setPresenter wires all three buttons in one step.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_clear_water_mark_layout: the edit and remove buttons and the cancel button; the presenter gets their clicks. */
public class ClearWaterMarkBinding extends ViewDataBinding {
    public final TextView editButton;
    public final TextView clearButton;
    public final TextView cancelButton;

    public ClearWaterMarkBinding(Object bindingComponent, View root) {
        // Zero local fields are passed because this binding observes no data; the superclass
        // therefore never schedules a rebind.
        super(bindingComponent, root, 0);
        this.editButton = root.findViewById(R.id.editButton);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        // The root tag is cleared before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    private DialogCallbacks presenter;

    public DialogCallbacks getPresenter() {
        return presenter;
    }

    /** The layout's presenter variable: the buttons call its cancel, edit and clear. */
    public void setPresenter(DialogCallbacks presenter) {
        this.presenter = presenter;
        // Each listener captures the presenter passed in here, so a later presenter takes effect
        // only through another setPresenter call.
        cancelButton.setOnClickListener(v -> presenter.cancel());
        editButton.setOnClickListener(v -> presenter.edit());
        clearButton.setOnClickListener(v -> presenter.clear());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout variable is not reachable by id; a presenter is attached only through
        // setPresenter.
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
        return false;
    }
}
