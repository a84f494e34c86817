/*
 * Holds the four text rows of folder_menu, found by id in the constructor, as final fields that a
 * dialog such as FileMenuDialog labels and listens on. No variables or observed fields are
 * declared, so setVariable refuses every id and the binding steps do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout folder_menu: the actions on a record. */
public class FolderMenuBinding extends ViewDataBinding {
    public final TextView firstItem;
    public final TextView secondItem;
    public final TextView thirdItem;
    public final TextView moveItem;

    public FolderMenuBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.firstItem = root.findViewById(R.id.first_item);
        this.secondItem = root.findViewById(R.id.second_item);
        this.thirdItem = root.findViewById(R.id.third_item);
        this.moveItem = root.findViewById(R.id.move_item);
        // The root tag is cleared, then setRootTag stores this binding on the root.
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
