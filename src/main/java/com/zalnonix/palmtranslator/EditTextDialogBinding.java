package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout edit_text_dialog: the title, the area field with its unit picker, and the cancel and confirm buttons. */
public class EditTextDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText inputEdit;
    public final LinearLayout unitLayout;
    public final TextView unitText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * Each field is looked up by id from root and is null if the layout lacks that id.
     */
    public EditTextDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.inputEdit = root.findViewById(R.id.inputEdit);
        this.unitLayout = root.findViewById(R.id.unitLayout);
        this.unitText = root.findViewById(R.id.unitText);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        // Replaces the layout's tag with this binding, so the binding can be found again from the
        // root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables to bind, so false is returned for any id.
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
