/*
 * Concrete header binding that finds its three views by id in the given root. It applies text and
 * click listeners to those views immediately, with no deferred binding pass.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The header of layout list_fragment: the back image (ivAudioPlay) and the title (tvAudioText). */
public class ComparisonInnerBindingImpl extends ComparisonInnerBinding {

    public ComparisonInnerBindingImpl(Object bindingComponent, View root) {
        // The root may be a sub-view of a larger layout; in that case only views inside it are
        // found.
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_audio_play), root.findViewById(R.id.root_layout),
                root.findViewById(R.id.tv_audio_text));
    }

    @Override
    public void setText(String text) {
        mText = text;
        // The text is stored for getText and also written straight to the title view.
        tvAudioText.setText(text);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        // Only the play image receives the listener; the text view and root layout stay without a
        // click listener.
        ivAudioPlay.setOnClickListener(clickListener);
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
