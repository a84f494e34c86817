/*
 * Holds the conversion result page's views, found by id on the inflated root, plus two variables
 * kept in fields. setResultTitle stores the text and writes it straight into the title view.
 * setClickListener gives one listener to the toolbar's back button and to the continue button.
 * Because the setters push to the views at once, no pending bindings are ever reported and
 * executeBindings has nothing to do.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_img_convert_result: the toolbar's back button, the result's title and subtitle, the continue button. */
public class ImageConvertResultBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView resultTitleView;
    public final TextView resultSubtitle;
    public final TextView continueButton;
    /**
     * Kept so getResultTitle can return the last value set; it is null until setResultTitle runs.
     */
    private String resultTitle;
    private View.OnClickListener clickListener;

    /** The included toolbar: its back button. */
    public static class Toolbar {
        public final ImageView backButton;

        Toolbar(View root) {
            this.backButton = root.findViewById(R.id.iv_back);
        }
    }

    public ImageConvertResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new Toolbar(root);
        this.resultTitleView = root.findViewById(R.id.tv_title);
        this.resultSubtitle = root.findViewById(R.id.tv_subtitle);
        this.continueButton = root.findViewById(R.id.btn_continue);
        root.setTag(null);
        setRootTag(root);
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
        resultTitleView.setText(resultTitle);
    }

    /**
     * Both buttons share this listener, so it must tell them apart by view id. The field keeps the
     * last listener given.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        toolbar.backButton.setOnClickListener(clickListener);
        continueButton.setOnClickListener(clickListener);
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
