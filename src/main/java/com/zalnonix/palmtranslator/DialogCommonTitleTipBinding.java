package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_common_title_tip: title, content, two buttons, close and check box. */
public class DialogCommonTitleTipBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView leftView;
    public final TextView rightView;
    public final LinearLayout layout;
    public final ImageView closeView;
    public final CheckBox checkBox;

    public DialogCommonTitleTipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.leftView = root.findViewById(R.id.left_view);
        this.rightView = root.findViewById(R.id.right_view);
        this.layout = root.findViewById(R.id.layout);
        this.closeView = root.findViewById(R.id.close_view);
        this.checkBox = root.findViewById(R.id.check_box);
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
