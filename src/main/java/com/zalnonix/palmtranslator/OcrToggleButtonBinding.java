/*
 * Gives typed access to the OCR button and the two tab labels of the toggle bar through view
 * binding rather than data binding. The only way to build one is inflate, which inflates the
 * layout, optionally attaches it, and hands the looked-up views to the private constructor.
 */
package com.zalnonix.palmtranslator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of layout ocr_toggle_button: the OCR button and the two tabs. */
public final class OcrToggleButtonBinding implements ViewBinding {
    private final View root;
    public final TextView ocrButton;
    public final TextView infoTab;
    public final TextView fileTab;

    private OcrToggleButtonBinding(View root) {
        this.root = root;
        this.ocrButton = root.findViewById(R.id.ocr_button);
        this.infoTab = root.findViewById(R.id.info_tab);
        this.fileTab = root.findViewById(R.id.file_tab);
    }

    public static OcrToggleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply the layout
        // params; the view is then added by hand only when asked.
        View view = inflater.inflate(R.layout.ocr_toggle_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(view);
        }
        return new OcrToggleButtonBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
