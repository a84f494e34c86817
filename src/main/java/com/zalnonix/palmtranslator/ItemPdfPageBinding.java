/*
 * Collects the six views of a PDF page cell by id at construction. These are the page image, the
 * watermark text, and the ad watermark's container, image, remove text and close icon. No
 * variables are bound, so every rebind hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout item_pdf_page: a page's picture, the text watermark over it, and the ad watermark
 * (picture, remove button, close icon).
 */
public class ItemPdfPageBinding extends ViewDataBinding {
    public final ImageView pageImage;
    public final TextView maskText;
    public final View adMarkLayout;
    public final ImageView adMarkImage;
    public final TextView removeText;
    public final ImageView closeImage;

    public ItemPdfPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.pageImage = root.findViewById(R.id.iv_page);
        this.maskText = root.findViewById(R.id.tv_mask);
        // adMarkLayout is typed as a plain View, so only View methods such as setVisibility apply
        // to it without a cast.
        this.adMarkLayout = root.findViewById(R.id.ll_ad_mark);
        this.adMarkImage = root.findViewById(R.id.iv_ad_mark);
        this.removeText = root.findViewById(R.id.tv_remove_ad_mark);
        this.closeImage = root.findViewById(R.id.iv_close);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller no variable with this id exists here.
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
