/*
 * Looks up the AR translation page's views once, by id, from the inflated root and keeps them in
 * public fields, so the page works with the views directly rather than through layout expressions.
 * setClick passes one listener to the six tappable controls. The data-binding overrides are all
 * empty, so nothing is ever re-bound or observed.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallalio.garretix.ArCameraView;

/** The views of layout fragment_ar_translation: the AR camera, the result image, the language bar and the shutter. */
public class FragmentArTranslationBinding extends ViewDataBinding {
    public final ArCameraView arView;
    public final ImageView ivResult;
    public final ImageView ivBack;
    public final ImageView ivClosePreview;
    public final LinearLayout llLanguageFrom;
    public final TextView tvLanguageFrom;
    public final ImageView ivSwitch;
    public final LinearLayout llLanguageTo;
    public final TextView tvLanguageTo;
    public final ImageView ivTakePhoto;
    private View.OnClickListener click;

    public FragmentArTranslationBinding(Object bindingComponent, View root) {
        // Zero local fields means no observable is tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.arView = root.findViewById(R.id.ar_view);
        this.ivResult = root.findViewById(R.id.iv_result);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.ivClosePreview = root.findViewById(R.id.iv_close_preview);
        this.llLanguageFrom = root.findViewById(R.id.ll_language_from);
        this.tvLanguageFrom = root.findViewById(R.id.tv_language_from);
        this.ivSwitch = root.findViewById(R.id.iv_switch);
        this.llLanguageTo = root.findViewById(R.id.ll_language_to);
        this.tvLanguageTo = root.findViewById(R.id.tv_language_to);
        this.ivTakePhoto = root.findViewById(R.id.iv_take_photo);
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Back, shutter, switch, both language rows and close-preview all get the same listener,
        // which has to tell them apart by view or id. The camera, the result image and the
        // language texts get no listener, and passing null removes it from all six.
        for (View view : new View[]{ivBack, ivTakePhoto, ivSwitch, llLanguageFrom, llLanguageTo, ivClosePreview}) {
            view.setOnClickListener(click);
        }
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
