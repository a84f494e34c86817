/*
 * Holds the unit popup's four text views, each looked up once by id when the binding is built. The
 * layout has no variables, so every data-binding override below does nothing and reports no
 * pending work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout unit_pop: the four area units, smallest first. */
public class UnitPopBinding extends ViewDataBinding {
    public final TextView textView3;
    public final TextView textView2;
    public final TextView textView;
    public final TextView textView4;

    public UnitPopBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView2 = root.findViewById(R.id.textView2);
        this.textView = root.findViewById(R.id.textView);
        this.textView4 = root.findViewById(R.id.textView4);
        root.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from that view
        // later. A view missing from the layout leaves its field null.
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
