/*
 * Binds the preview page by hand: the constructor finds every view, and the two layout variables
 * take effect the moment their setters run rather than in a later binding pass. setName writes the
 * title text, and setHandler routes back and save to one listener. The photo and both size texts
 * are left to the caller.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_preview: the title bar, the enlarged photo, its sizes before and after, and save. */
public class PreviewBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class ActionBar {
        public final ImageView backBtn;
        public final TextView titleText;

        /**
         * Searches the whole page root, not a separate included root, so these ids must be unique
         * in the layout.
         */
        ActionBar(View root) {
            backBtn = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final ActionBar actionBar;
    public final ImageView previewImg;
    public final TextView srcSizeTxt;
    public final TextView destSizeTxt;
    public final TextView downLoadBtn;
    private String name;
    private View.OnClickListener handler;

    public PreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionBar = new ActionBar(root);
        this.previewImg = root.findViewById(R.id.preview_img);
        this.srcSizeTxt = root.findViewById(R.id.src_size_txt);
        this.destSizeTxt = root.findViewById(R.id.dest_size_txt);
        this.downLoadBtn = root.findViewById(R.id.down_load_btn);
        root.setTag(null);
        setRootTag(root);
    }

    public String getName() {
        return name;
    }

    /** The layout's name variable, shown in the title bar. */
    public void setName(String name) {
        this.name = name;
        actionBar.titleText.setText(name);
    }

    public View.OnClickListener getHandler() {
        return handler;
    }

    /** The layout's handler variable: back and save report their clicks to it. */
    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
        // The same listener gets both clicks and must branch on the view; passing null clears
        // both.
        actionBar.backBtn.setOnClickListener(handler);
        downLoadBtn.setOnClickListener(handler);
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
