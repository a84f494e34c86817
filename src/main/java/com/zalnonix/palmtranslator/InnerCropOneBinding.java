/*
 * Holds the crop step's views, each found once by id on the inflated root. Callers show the photo
 * in cropView, react to the rotate and confirm buttons, and drive loadingLayout, the animation and
 * the progress text themselves. No click or data is bound here, so the binding hooks report
 * nothing pending and accept no variable.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.palmtranslator.ui.view.FilterView;

/** The views of layout inner_crop_one: the photo, the rotate and confirm buttons, the loading cover with its animation and progress. */
public class InnerCropOneBinding extends ViewDataBinding {
    public final FilterView cropView;
    public final TextView rotateButton;
    public final TextView confirmButton;
    public final FrameLayout loadingLayout;
    public final LottieAnimationView lavCropOne;
    public final TextView progressText;

    public InnerCropOneBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cropView = root.findViewById(R.id.crop_view);
        this.rotateButton = root.findViewById(R.id.rotate_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.lavCropOne = root.findViewById(R.id.lav_crop_one);
        this.progressText = root.findViewById(R.id.progress_text);
        // Clearing the tag before setRootTag lets the root carry this binding, so the binding can
        // be looked up from the view.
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
