/*
 * Holds the six views of one cell in the OCR image grid. These are the shaped image and its index
 * number, the selection frame with its own number, the recognise button, and a Lottie loading
 * animation. All are found by id once in the constructor, so an adapter can update each without
 * searching the cell again. The layout has no variables, so every binding hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of layout item_ocr_result: one image of the grid, its number, its selection mark, its result button and the recognising animation. */
public class ItemOcrResultBinding extends ViewDataBinding {
    public final ShapeableImageView ivImage;
    public final TextView tvIndex;
    public final FrameLayout flSelect;
    public final TextView tvSelectIndex;
    public final AppCompatImageButton ibOcr;
    public final LottieAnimationView lottieLoading;

    public ItemOcrResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivImage = root.findViewById(R.id.iv_image);
        this.tvIndex = root.findViewById(R.id.tv_index);
        this.flSelect = root.findViewById(R.id.fl_select);
        this.tvSelectIndex = root.findViewById(R.id.tv_select_index);
        // The field is an AppCompatImageButton, so a view of another type at ib_ocr would throw
        // ClassCastException on this assignment.
        this.ibOcr = root.findViewById(R.id.ib_ocr);
        this.lottieLoading = root.findViewById(R.id.lottie_loading);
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
