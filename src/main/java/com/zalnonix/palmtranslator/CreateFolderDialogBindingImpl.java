package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.frame.views.ClearEditTextView;

/** The views of layout create_folder_dialog: the name field, the title line, the divider and the two buttons. */
public class CreateFolderDialogBindingImpl extends CreateFolderDialogBinding {

    public CreateFolderDialogBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (ClearEditTextView) root.findViewById(R.id.searchInput),
                root.findViewById(R.id.cancelText), root.findViewById(R.id.confirmText),
                root.findViewById(R.id.subtitleText), root.findViewById(R.id.divider));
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
        return false;
    }
}
