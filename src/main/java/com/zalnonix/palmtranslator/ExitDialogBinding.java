package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout exit_dialog: open the saved file, or leave for the VIP page. */
public class ExitDialogBinding extends ViewDataBinding {
    public final TextView btnOpenPath;
    public final TextView btnExit;

    public ExitDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A view whose id is missing from the layout stays null.
        this.btnOpenPath = root.findViewById(R.id.btn_open_path);
        this.btnExit = root.findViewById(R.id.btn_exit);
        // Replaces the root's tag with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every variable id is refused.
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
