/*
 * Finds the folder page's views and hands one click listener to back, the detail text and the add
 * button through setClick. All three share it, so the listener must branch on the clicked view.
 * The title and the record list are filled by the page, and the empty hooks mean nothing is
 * rebound.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout rc_fragment_folder: a folder's records, its title, back, detail and add buttons. */
public class RCFragmentFolderBinding extends ViewDataBinding {
    /**
     * A plain View, so any view class under iv_back fits.
     */
    public final View ivBack;
    public final TextView tvTitle;
    public final View tvCn;
    public final View ivAddRecordOrFolder;
    public final RecyclerView rvContent;
    private View.OnClickListener click;

    public RCFragmentFolderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvCn = root.findViewById(R.id.tv_cn);
        this.ivAddRecordOrFolder = root.findViewById(R.id.iv_add_record_or_folder);
        this.rvContent = root.findViewById(R.id.rv_content);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Replaces the listener on all three views at once; null clears them. getClick returns
     * whatever was last passed in.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        ivBack.setOnClickListener(click);
        tvCn.setOnClickListener(click);
        ivAddRecordOrFolder.setOnClickListener(click);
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
