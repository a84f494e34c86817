/*
 * Holds a home function row's views and fills the icon and name from a HomeItemMenu on bind.
 * Search results reuse this row, and their caller overwrites the name after bind.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;

/** The views of layout home_item: one function of the home page (icon, name, tag). */
public class HomeItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView ivTag;

    public HomeItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        this.tvName = root.findViewById(R.id.tv_name);
        this.ivTag = root.findViewById(R.id.iv_tag);
        root.setTag(null);
        setRootTag(root);
    }

    /** Shows the function's icon and name. */
    public void bind(HomeItemMenu item) {
        // ivTag is not changed by bind; callers set the tag image themselves.
        ivIcon.setImageResource(item.getIcon());
        tvName.setText(item.getNameRes());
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
