/*
 * Fills layout item_file_manager rows through BindingAdapter: setData hands the whole list to
 * setItems, and bindItem writes each bean's name and icon and wires the row's back button to the
 * stored callback.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCFileBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The file manager's list section: one row per file or folder, a tap handed to the item click with the row's position. */
public class FileListData extends BindingAdapter {
    /**
     * Gets the bean, its position and its view type; until setOnItemClick runs it is null and taps
     * do nothing.
     */
    private Function3<Object, Integer, Integer, Unit> onItemClick;

    public FileListData() {
        super(R.layout.item_file_manager);
    }

    public void setOnItemClick(Function3<Object, Integer, Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setData(List<RCFileBean> files) {
        setItems(files);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
        ItemFileManagerBinding row = (ItemFileManagerBinding) binding;
        RCFileBean file = (RCFileBean) data;
        row.txtItemFileManager.setText(file.getName());
        row.imgItemFileManager.setImageResource(file.getImage());
        // The lambda captures this bind's file and position, so the position is the one the row
        // had when last bound.
        row.backButton.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(file, position, viewType);
            }
        });
    }
}
