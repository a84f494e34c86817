/*
 * Wires layout tools_manager by finding its five views by id and passing them to
 * ToolsManagerBinding. It binds no variables, so setVariable refuses every id.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** ToolsManagerBinding over layout tools_manager: the title bar's two buttons (titleText, subtitleText) and the tools list. */
public class ToolsManagerBindingImpl extends ToolsManagerBinding {

    public ToolsManagerBindingImpl(Object bindingComponent, View root) {
        // The views are passed by position as title bar, list, title_text, subtitle_text,
        // other_text, and this order must match the parameter order of the ToolsManagerBinding
        // constructor.
        super(bindingComponent, root, 0, root.findViewById(R.id.title_bar), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text), root.findViewById(R.id.other_text));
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
