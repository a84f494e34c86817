/*
 * Binds the tip dialog's title, cancel and confirm texts and its optional check box. The check box
 * sits inside checkBoxContainer, so the whole row can be shown or hidden through that container.
 * All views are found once in the constructor and then used directly by callers.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout common_tip: title, optional check box, cancel and confirm. */
public class CommonTipBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView cancelView;
    public final TextView confirmView;
    public final LinearLayout checkBoxContainer;
    public final CheckBox checkBox;

    public CommonTipBinding(Object bindingComponent, View root) {
        // The binding is registered with zero local fields and tracks no observables.
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.cancelView = root.findViewById(R.id.cancel_view);
        this.confirmView = root.findViewById(R.id.confirm_view);
        // The container and the check box are separate fields, so the row's visibility and the
        // check state can each be changed on their own.
        this.checkBoxContainer = root.findViewById(R.id.check_box_container);
        this.checkBox = root.findViewById(R.id.check_box);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The generic variable setter accepts nothing and always reports false.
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
