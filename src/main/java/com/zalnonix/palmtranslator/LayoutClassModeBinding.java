/*
 * Holds the home banner's flipper and its VIP row, found by id when the binding is built, plus a
 * click listener kept in a field. setClick stores the listener and attaches it to the flipper.
 * getClick returns whatever was last set, or null before any call.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

/** The views of layout layout_class_mode: the lesson banner of the home page (flipping) and its VIP row. */
public class LayoutClassModeBinding extends ViewDataBinding {
    public final ViewFlipper layoutClassRoot;
    public final View layoutVip;
    private View.OnClickListener click;

    public LayoutClassModeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutClassRoot = root.findViewById(R.id.layout_class_root);
        this.layoutVip = root.findViewById(R.id.layout_vip);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Only the flipper gets the listener; this binding gives layoutVip none.
        layoutClassRoot.setOnClickListener(click);
    }

    /**
     * Refuses all ids: the click is not a data binding variable here, so it can only be set
     * through setClick.
     */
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
