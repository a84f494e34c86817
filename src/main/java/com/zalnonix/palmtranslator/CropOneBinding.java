/*
 * Holds the single-crop host page's views, looked up by id in an inflated root. setClick wires one
 * listener to back and the language picker. The crop page itself is not part of this binding. No
 * data binding runs: the overrides accept no variables, report no pending work and ignore field
 * changes.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout crop_one: back, the recognition language picker, the overlay over the crop
 * page (hidden while its frame moves); the crop page itself goes into the container.
 */
public class CropOneBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout langLayout;
    public final TextView langTextView;
    public final LinearLayout overlayLayout;
    /**
     * Set by setClick and returned by getClick. Changing it elsewhere would not rewire the views.
     */
    private View.OnClickListener click;

    public CropOneBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.iv_back);
        this.langLayout = root.findViewById(R.id.ll_lang);
        this.langTextView = root.findViewById(R.id.tv_lang);
        this.overlayLayout = root.findViewById(R.id.overlay_layout);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * The listener must tell back and the language row apart by id. langTextView and overlayLayout
     * get no handler, so a tap on the text reaches the row only if the text itself does not take
     * the click.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        backButton.setOnClickListener(click);
        langLayout.setOnClickListener(click);
    }

    /**
     * No layout variables exist, so every variable is refused.
     */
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
