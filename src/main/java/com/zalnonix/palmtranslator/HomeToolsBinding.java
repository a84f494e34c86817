/*
 * Looks up the tools page's views once by id: a header wrapped in its own binding, a banner whose
 * items are BannerModel, the group menu bar and the tools list. No data is bound here; callers
 * fill and wire the views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavio.wenldbanner.CylavioBanner;
import com.zalnonix.palmtranslator.model.bean.BannerModel;

/** The views of layout fragment_home_tools: the tools page (header, banner, group menu bar, tools list). */
public class HomeToolsBinding extends ViewDataBinding {
    public final HomeToolsHeaderBinding header;
    /**
     * The banner's item type is fixed as BannerModel, so the pages given to it must be
     * BannerModel.
     */
    public final CylavioBanner<BannerModel> banner;
    public final RecyclerView menuRecycler;
    public final RecyclerView recyclerView;

    public HomeToolsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The header binding is built on the child with id header and shares this binding's
        // component.
        this.header = new HomeToolsHeaderBinding(bindingComponent, root.findViewById(R.id.header));
        this.banner = root.findViewById(R.id.banner);
        this.menuRecycler = root.findViewById(R.id.menu_recycler);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The layout declares no variables here, so every id is refused.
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
