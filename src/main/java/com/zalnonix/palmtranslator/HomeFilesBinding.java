/*
 * Looks up the records page's views once by id and gives one click listener to its buttons. The
 * title bar is wrapped in a helper of its own, whose buttons take their listener separately. No
 * data is bound here; callers fill the count, mode label and list themselves.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout res_layout_home_files: the records page of the home screen. */
public class HomeFilesBinding extends ViewDataBinding {
    public final HomeFilesTitleBinding titleBar;
    public final TextView tvFileCount;
    public final TextView tvLayoutMode;
    public final RecyclerView rvFiles;
    public final View btnNewFolder;
    public final View btnManage;
    public final View btnSort;
    public final View btnSearch;

    public HomeFilesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The title bar's views are looked up inside the title_bar child, not across the whole
        // page root.
        this.titleBar = new HomeFilesTitleBinding(root.findViewById(R.id.title_bar));
        this.tvFileCount = root.findViewById(R.id.tv_file_count);
        this.tvLayoutMode = root.findViewById(R.id.tv_layout_mode);
        this.rvFiles = root.findViewById(R.id.rv_files);
        this.btnNewFolder = root.findViewById(R.id.btn_new_folder);
        this.btnManage = root.findViewById(R.id.btn_manage);
        this.btnSort = root.findViewById(R.id.btn_sort);
        this.btnSearch = root.findViewById(R.id.btn_search);
        // The root's plain tag is cleared, then setRootTag links this binding to the root view.
        root.setTag(null);
        setRootTag(root);
    }

    private View.OnClickListener click;

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * One listener serves the layout-mode label and four buttons, so it must tell them apart by
     * view; the title bar's buttons are left out and need titleBar.setClick.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        tvLayoutMode.setOnClickListener(click);
        btnNewFolder.setOnClickListener(click);
        btnManage.setOnClickListener(click);
        btnSort.setOnClickListener(click);
        btnSearch.setOnClickListener(click);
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
