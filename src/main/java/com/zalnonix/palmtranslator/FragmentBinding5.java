/*
 * Finds the PDF image preview page's views by id once and keeps them as fields. setClick stores a
 * single listener and attaches it to back, the record name, the edit icon and the record detail
 * text, so one handler serves all four. The two lists get no click listener here, and the
 * data-binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout fragment_pdf_image_preview: back, the record's name with its edit icon (tap to rename),
 * the open-file action, the list of pages and the bottom tool menu; taps go to the click listener.
 */
public class FragmentBinding5 extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvRecordName;
    public final ImageView ivEdit;
    public final TextView tvRecordDetail;
    public final RecyclerView rvRecordList;
    public final RecyclerView rvBottomMenu;

    private View.OnClickListener click;

    public FragmentBinding5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvRecordName = root.findViewById(R.id.tv_record_name);
        this.ivEdit = root.findViewById(R.id.iv_edit);
        this.tvRecordDetail = root.findViewById(R.id.tv_record_detail);
        this.rvRecordList = root.findViewById(R.id.rv_record_list);
        this.rvBottomMenu = root.findViewById(R.id.rv_bottom_menu);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * The name and the edit icon both get the listener, so a tap on either reaches the same
     * handler, which has to compare the view to decide. A later call replaces all four listeners.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        ivBack.setOnClickListener(click);
        tvRecordName.setOnClickListener(click);
        ivEdit.setOnClickListener(click);
        tvRecordDetail.setOnClickListener(click);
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
