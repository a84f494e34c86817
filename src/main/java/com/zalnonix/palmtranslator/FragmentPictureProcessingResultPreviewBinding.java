/*
 * Finds the picture-processing result screen's views once from the inflated root and applies its
 * two layout variables through setters. setTitle writes the title bar text at once. setHandler
 * gives one click listener to both the back button and save, so the handler tells them apart by
 * view. Nothing is observed or deferred, so the data-binding hooks at the end do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.ComparisonImageView;

/** The views of layout fragment_picture_processing_result_preview: the title bar, the before/after result and save. */
public class FragmentPictureProcessingResultPreviewBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class TitleBar {
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * Searches the whole root, so the ids backButton and titleText must each appear only once
         * in the layout.
         */
        TitleBar(View root) {
            backButton = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final TitleBar titleBar;
    /**
     * Typed as a plain View, and it gets no listener from setHandler.
     */
    public final View previewView;
    public final ComparisonImageView comparisonImage;
    public final TextView saveButton;
    private String title;
    /**
     * Kept only to be returned by getHandler.
     */
    private View.OnClickListener handler;

    public FragmentPictureProcessingResultPreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleBar = new TitleBar(root);
        this.previewView = root.findViewById(R.id.previewView);
        this.comparisonImage = root.findViewById(R.id.comparisonImage);
        this.saveButton = root.findViewById(R.id.saveButton);
        root.setTag(null);
        setRootTag(root);
    }

    public String getTitle() {
        return title;
    }

    /** The layout's title variable, shown in the title bar. */
    public void setTitle(String title) {
        this.title = title;
        // A null title shows as empty text, because TextView.setText treats null as empty.
        titleBar.titleText.setText(title);
    }

    public View.OnClickListener getHandler() {
        return handler;
    }

    /** The layout's handler variable: back and save report their clicks to it. */
    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
        // Passing null removes both callbacks, and a later call replaces them.
        titleBar.backButton.setOnClickListener(handler);
        saveButton.setOnClickListener(handler);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, so variables go through setTitle and setHandler instead.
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
