/*
 * Holds the views of the album image preview, each found once by id in the constructor. It wires
 * no listeners and has no setters: the owning screen sets the title, fills the pager and the
 * thumbnail list, and attaches every click. The binding hooks are empty, so nothing is ever
 * rebound.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * The views of layout album_fragment_image_preview: back, page title, the pages, select, import
 * and the strip of selected thumbnails.
 */
public class PreviewBinding2 extends ViewDataBinding {
    /**
     * Typed as a plain View, so any view class under btn_edit fits.
     */
    public final View btnEdit;
    public final TextView tvTitle;
    public final ViewPager viewpager;
    public final TextView btnSelect;
    public final TextView btnImport;
    public final RecyclerView recyclerView;

    public PreviewBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnEdit = root.findViewById(R.id.btn_edit);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.viewpager = root.findViewById(R.id.viewpager);
        this.btnSelect = root.findViewById(R.id.btn_select);
        this.btnImport = root.findViewById(R.id.btn_import);
        this.recyclerView = root.findViewById(R.id.recyclerView);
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
