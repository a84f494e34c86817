/*
 * Builds the spec page's binding by finding each view by id and passing them to the
 * SpecInfoBinding constructor, with the title bar wrapped in its own nested binding. The two
 * setters store their value and push it straight to views. The click listener goes to the action
 * text and to the title bar, and the subtitle goes to the title bar's text. No expressions are
 * bound, so the variable and rebind hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout fragment_spec_info, found by id; the title bar is its own small binding. */
public class SpecInfoBindingImpl extends SpecInfoBinding {

    public SpecInfoBindingImpl(Object bindingComponent, View root) {
        // Arguments go to the superclass constructor by position, and the two nulls fill slots
        // with no view looked up here, so their order must match SpecInfoBinding's parameters.
        super(bindingComponent, root, 0, root.findViewById(R.id.banner),
            root.findViewById(R.id.rrv_color1), root.findViewById(R.id.rrv_color2), root.findViewById(R.id.rrv_color3),
            root.findViewById(R.id.rrv_color4), root.findViewById(R.id.rrv_color5), root.findViewById(R.id.rrv_color6),
            root.findViewById(R.id.tv_make), null, new TitleBar(bindingComponent, root.findViewById(R.id.title_bar)), null,
            root.findViewById(R.id.tv_info), root.findViewById(R.id.tv_size_px), root.findViewById(R.id.tv_size_mm),
            root.findViewById(R.id.tv_name));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        actionText.setOnClickListener(clickListener);
        listLayout.setClickListener(clickListener);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        listLayout.setText(subtitle);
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

    /** The page's title bar: back button and title. */
    static class TitleBar extends ComparisonInnerBinding {
        /**
         * The title_bar view is cast to RelativeLayout and passed as the container, and its back
         * button and title text are found inside it; a title_bar of another type throws here.
         */
        TitleBar(Object bindingComponent, View root) {
            super(bindingComponent, root, 0, root.findViewById(R.id.iv_back), (android.widget.RelativeLayout) root,
                root.findViewById(R.id.tv_title));
        }

        @Override
        public void setText(String text) {
            // Keeps the text in mText and writes it to tvAudioText at once, because
            // executeBindings does nothing and would never apply it later.
            mText = text;
            tvAudioText.setText(text);
        }

        @Override
        public void setClickListener(View.OnClickListener clickListener) {
            mClickListener = clickListener;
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
}
