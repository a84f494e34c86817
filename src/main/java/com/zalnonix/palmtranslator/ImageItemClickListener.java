package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;

/** Selects or unselects one image of the multiple-images grid and tells the count. */
public final class ImageItemClickListener implements View.OnClickListener {
    public final MultipleImageAdapter adapter;
    public final RCOcrResultBean bean;

    public ImageItemClickListener(MultipleImageAdapter adapter, RCOcrResultBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.selectedItems.remove(bean)) {
            adapter.selectedItems.add(bean);
        }
        if (adapter.countListener != null) {
            adapter.countListener.invoke(adapter.selectedItems.size());
        }
        adapter.refresh();
    }
}
