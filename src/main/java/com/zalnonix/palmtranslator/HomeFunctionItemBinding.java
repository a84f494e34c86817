/*
 * Holds one tools-manager tile's views, found once by id, and fills the icon and name from a
 * HomeItemMenu when setMenu is called. Nothing is bound automatically; executeBindings has no
 * work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;

/** The views of layout grid_home_manager_item_header: one tool of the tools manager (icon, name, corner mark). */
public class HomeFunctionItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final AppCompatImageView iconFirst;

    public HomeFunctionItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        this.tvName = root.findViewById(R.id.tv_name);
        this.iconFirst = root.findViewById(R.id.icon_first);
        root.setTag(null);
        setRootTag(root);
    }

    /** Shows the tool's icon and name. */
    public void setMenu(HomeItemMenu menu) {
        // Icon and name come in as resource ids; iconFirst, the corner mark, is not touched here,
        // so callers set it themselves.
        ivIcon.setImageResource(menu.getIcon());
        tvName.setText(menu.getNameRes());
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
