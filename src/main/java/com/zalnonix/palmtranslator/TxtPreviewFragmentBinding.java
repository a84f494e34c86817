/*
 * Finds the text preview page's back button, file name and content views once in the constructor.
 * The only state that changes is the click listener, which is put straight onto the back button.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout txt_preview_fragment: back button, file name and the file's text. */
public class TxtPreviewFragmentBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvFileName;
    public final TextView tvContent;
    private View.OnClickListener click;

    public TxtPreviewFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvFileName = root.findViewById(R.id.tv_file_name);
        this.tvContent = root.findViewById(R.id.tv_content);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Stores the listener for getClick and applies it to ivBack at once, with no rebind step.
     * Passing null removes the back button's click handling.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        ivBack.setOnClickListener(click);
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
