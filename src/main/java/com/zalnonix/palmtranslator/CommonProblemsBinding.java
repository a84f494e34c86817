/*
 * Binds the questions RecyclerView and the button under it in the common-problems layout. The
 * list's adapter and the button's click are attached by callers through these public fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout common_problems: the list of questions and the button below it. */
public class CommonProblemsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView button;

    public CommonProblemsBinding(Object bindingComponent, View root) {
        // Zero local fields: nothing is observed, so executeBindings has no work.
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.button = root.findViewById(R.id.button);
        // The tag is cleared first, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable set through the generic setter is declined by returning false.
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
