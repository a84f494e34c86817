/*
 * Wraps the scan-line image of the OCR scan animation, found by id once when the binding is built.
 * No variables or expressions are bound, so each data-binding hook returns false or does nothing,
 * and whoever runs the animation drives the image view directly.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout ocr_scan_anim: the scan line. */
public class OcrScanAnimBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public OcrScanAnimBinding(Object bindingComponent, View root) {
        // The trailing 0 means no observable fields are tracked, which is why onFieldChange below
        // has nothing to react to.
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.image_view);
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
