/*
 * Binds one grid cell of a record through the shared RecordItemSelectBinding fields. The fields
 * cvImage, rootLayout, rrCount and rrDes are passed as null, so callers must check them before
 * use. The other views are looked up once, and the binding is then attached to the root.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_record_default_grid: one record as a grid cell (the views of RecordItemSelectBinding). */
public class RecordGridItemBinding extends RecordItemSelectBinding {

    public RecordGridItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.check_box), root.findViewById(R.id.more_icon), null, null, root.findViewById(R.id.cover), null, null, root.findViewById(R.id.count_text), root.findViewById(R.id.type_text), root.findViewById(R.id.name_text), root.findViewById(R.id.unread_dot), root.findViewById(R.id.time_text), root.findViewById(R.id.overlay));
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
