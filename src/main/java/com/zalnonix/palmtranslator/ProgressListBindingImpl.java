/*
 * Looks up eight views of the layout and hands them to ProgressListBinding's constructor; this
 * class adds only the empty data-binding hooks.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout text_size_item_layout: one passage of the simultaneous interpretation, said on this side or the other. */
public class ProgressListBindingImpl extends ProgressListBinding {

    public ProgressListBindingImpl(Object bindingComponent, View root) {
        // The arguments are positional, so reordering these lookups would store each view under
        // another field. Zero means no observed fields.
        super(bindingComponent, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.button_bar),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.secondary_progress_bar),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.message_text), root.findViewById(R.id.footer_text));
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
