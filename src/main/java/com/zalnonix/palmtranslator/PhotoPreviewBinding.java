package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_photo_preview: the title bar, the ID photo, its print sheet, and the make-again and save buttons. */
public class PhotoPreviewBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class Toolbar {
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * The title bar's ids are looked up from the page root, so they must be unique in the
         * whole layout.
         */
        Toolbar(View root) {
            backButton = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final Toolbar toolbar;
    public final ImageView photoImage;
    public final ImageView resultImage;
    public final TextView routeButton;
    public final TextView saveButton;

    /**
     * findViewById gives null for an id absent from the inflated layout, and the field then stays
     * null.
     */
    public PhotoPreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new Toolbar(root);
        this.photoImage = root.findViewById(R.id.photo_image);
        this.resultImage = root.findViewById(R.id.result_image);
        this.routeButton = root.findViewById(R.id.route_button);
        this.saveButton = root.findViewById(R.id.save_button);
        // Clears the layout's tag; setRootTag then stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    /** The layout's title variable, shown in the title bar. */
    public void setTitle(String title) {
        toolbar.titleText.setText(title);
    }

    /** The layout's fragment variable: back, make-again and save report their clicks to it. */
    public void setFragment(View.OnClickListener fragment) {
        // One listener for back, make-again and save; it must tell them apart by view id.
        toolbar.backButton.setOnClickListener(fragment);
        routeButton.setOnClickListener(fragment);
        saveButton.setOnClickListener(fragment);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: no variable is set by id. Use setTitle and setFragment.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is deferred: the setters write to the views at once.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
