/*
 * Finds the topic card's container and its two texts once by id on the inflated root. It keeps
 * them in public final fields that callers fill and attach listeners to directly. The layout binds
 * no variables, so the binding hooks accept nothing and run nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_ai_explore: a topic card of the AI chat. */
public class ItemAiExploreBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView questionText;

    public ItemAiExploreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.titleText = root.findViewById(R.id.titleText);
        this.questionText = root.findViewById(R.id.questionText);
        // Clearing the root's tag before setRootTag lets the binding be stored on the root view.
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
