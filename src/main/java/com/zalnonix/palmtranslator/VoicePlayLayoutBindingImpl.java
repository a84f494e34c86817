/*
 * Finds the first-aid scene item's views by id and passes them to the base binding's constructor
 * in its parameter order, with null in the fourth view position. The layout has no variables, so
 * the data-binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout voice_play_layout: a first-aid scene, opened to show its phrase in both languages and a play button. */
public class VoicePlayLayoutBindingImpl extends VoicePlayLayoutBinding {

    public VoicePlayLayoutBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.play_button), root.findViewById(R.id.controls_layout),
                root.findViewById(R.id.content_layout), null, root.findViewById(R.id.title_view),
                root.findViewById(R.id.subtitle_view), root.findViewById(R.id.action_view), root.findViewById(R.id.voice_play_view));
        root.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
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
