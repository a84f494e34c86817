/*
 * Holds the three views of a tools group page, each looked up once by id in the constructor. It
 * takes no layout variables, so nothing is ever pending and executeBindings has nothing to apply.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_normal_tool_recommend_page: a tools group's own page (back, title, tools list). */
public class ToolsBinding extends ViewDataBinding {
    public final View backImage;
    public final TextView title;
    public final RecyclerView recyclerView;

    public ToolsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backImage = root.findViewById(R.id.back_image);
        this.title = root.findViewById(R.id.title);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // Clears the layout tag on the root, then setRootTag records this binding on the root view
        // so it can be fetched from the view later.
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
