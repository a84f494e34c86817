/*
 * Looks up the two option rows and their check marks once, in the constructor, and keeps them in
 * final fields for the caller to drive. Clicks reach the caller only through setClick. The check
 * marks get no listener, and nothing here changes their visibility. The ViewDataBinding hooks are
 * empty, so there are no layout variables and never a pending rebind.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout popup_select: two options, each with its check mark. */
public class PopupSelectBinding extends ViewDataBinding {
    public final TextView firstOption;
    public final TextView secondOption;
    public final ImageView firstCheck;
    public final ImageView secondCheck;

    public PopupSelectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.firstOption = root.findViewById(R.id.first_option);
        this.secondOption = root.findViewById(R.id.second_option);
        this.firstCheck = root.findViewById(R.id.first_check);
        this.secondCheck = root.findViewById(R.id.second_check);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * One listener serves both options, so it must tell them apart by the clicked view.
     */
    public void setClick(View.OnClickListener click) {
        firstOption.setOnClickListener(click);
        secondOption.setOnClickListener(click);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
