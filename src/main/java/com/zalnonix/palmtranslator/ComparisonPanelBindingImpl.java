/*
 * Binds the picture-processing home layout, including a nested header binding built over its
 * root_layout view. The label and click handler set on this binding are passed down to that
 * header. The same single listener also goes to both thumbnails and the start button, so one
 * handler serves four views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/**
 * Layout fragment_picture_processing_home: the header (back, title), the before/after example, its two
 * thumbnails (each framed, with a pointer), the type's icon and the start button (titleText).
 */
public class ComparisonPanelBindingImpl extends ComparisonPanelBinding {

    public ComparisonPanelBindingImpl(Object bindingComponent, View root) {
        // The nested header is created here from the root_layout view, so its back image and title
        // are looked up only inside that sub-view.
        super(bindingComponent, root, 0, root.findViewById(R.id.titleText), root.findViewById(R.id.comparisonImage),
                root.findViewById(R.id.leftImage), root.findViewById(R.id.rightImage), root.findViewById(R.id.iconImage),
                new ComparisonInnerBindingImpl(bindingComponent, root.findViewById(R.id.root_layout)),
                root.findViewById(R.id.topRoundView), root.findViewById(R.id.bottomRoundView),
                root.findViewById(R.id.topTriangle), root.findViewById(R.id.bottomTriangle));
        // Only the outer root is tagged; the nested header binding gets no root tag of its own.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setLabel(String label) {
        // The label is stored and shown as the nested header's title text.
        this.label = label;
        innerBinding.setText(label);
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandlerListener) {
        // A null listener clears clicks on all four views at once.
        this.clickListener = clickHandlerListener;
        innerBinding.setClickListener(clickHandlerListener);
        // The handler receives the thumbnails and start button as well as the back image, so it
        // has to tell them apart by the clicked view.
        leftImage.setOnClickListener(clickHandlerListener);
        rightImage.setOnClickListener(clickHandlerListener);
        titleText.setOnClickListener(clickHandlerListener);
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
