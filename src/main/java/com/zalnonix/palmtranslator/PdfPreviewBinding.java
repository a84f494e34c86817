/*
 * Binds the PDF preview layout by hand: the constructor looks up its four views by ID, and
 * setCallbacks routes taps on back, the record name and share to a PdfPreviewCallbacks object. The
 * layout has no bound variables, so the data-binding overrides report nothing pending and do no
 * work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.FixedWebView;

/** The views of layout pdf_preview: back, the record's name (tap to rename), share, and the page. */
public class PdfPreviewBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final TextView recordNameView;
    public final ImageView shareImage;
    public final FixedWebView webView;

    private PdfPreviewCallbacks callbacks;

    public PdfPreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backImage = root.findViewById(R.id.back_image);
        this.recordNameView = root.findViewById(R.id.record_name_view);
        this.shareImage = root.findViewById(R.id.share_image);
        this.webView = root.findViewById(R.id.web_view);
        // The root's own tag is cleared before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    public PdfPreviewCallbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(PdfPreviewCallbacks callbacks) {
        this.callbacks = callbacks;
        // Each listener calls the object passed to this call; passing null makes any later tap on
        // these views throw a NullPointerException.
        backImage.setOnClickListener(v -> callbacks.back());
        recordNameView.setOnClickListener(v -> callbacks.editName());
        shareImage.setOnClickListener(v -> callbacks.share());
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
