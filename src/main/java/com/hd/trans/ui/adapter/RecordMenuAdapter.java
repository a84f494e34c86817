/*
 * Shows a list of Worker entries, each row loading the worker's avatar into the head image through
 * ImageLoader and setting the name text.
 */
package com.hd.trans.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.framework.dialog.Worker;
import com.zalnonix.palmtranslator.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecordMenuAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {
    public RecordMenuAdapter(@Nullable List<Worker> data) {
        super(R.layout.item_record_menu, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Worker item) {

        // A null item is skipped, so its recycled row keeps whatever it showed before.
        if (item!=null){

            ImageLoader.with(baseViewHolder.itemView.getContext())
                    .load(item.avatar)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_head));
            baseViewHolder.setText(R.id.name, item.name);
        }

    }
}
