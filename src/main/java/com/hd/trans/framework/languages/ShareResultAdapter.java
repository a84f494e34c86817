/*
 * Shows the entries of ShareData.items as rows with a text and an icon in a RecyclerView. The
 * isCer flag picks one of two row layouts. Each bound row gets a ShareItemClickListener that holds
 * this adapter and the row position. Through the adapter, that listener can reach the data and the
 * hosting dialog.
 */
package com.hd.trans.framework.languages;

import app.sdk.core.framework.listener.ShareItemClickListener;
import app.sdk.core.framework.model.ShareData;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;

public class ShareResultAdapter extends RecyclerView.Adapter {
    public ShareData data;//数据源
    public Dialog dialog;

    /**
     * The dialog and data are kept public so that the click listener built in onBindViewHolder can
     * reach them through the adapter.
     */
    public ShareResultAdapter(Dialog dialog, ShareData data, boolean isCer) {
        this.data = data;
        this.dialog = dialog;
        this.isCer = isCer;
    }


    // 在这个方法中将item布局变成ViewHolder返回
    public ViewHolder createItemView(ViewGroup parent) {
        // When isCer is true the row uses share_item_layout2; otherwise it uses share_item_layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isCer ? R.layout.share_item_layout2 : R.layout.share_item_layout, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {

        // A null ShareData or a null item list both yield zero rows, so onBindViewHolder is never
        // called with missing data.
        return data == null ? 0 : data.items == null ? 0 : data.items.size();//返回条数
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder h = (ViewHolder) holder;
        ShareItemBean bean = data.items.get(position);
        h.textView.setText(bean.getText());
        // getIcon is used as a drawable resource id.
        h.iconView.setImageResource(bean.getIcon());
        // A fresh listener is created on each bind. It carries the position the row had at the
        // time it was bound.
        holder.itemView.setOnClickListener(new ShareItemClickListener(this, position));

    }

    /**
     * Set only in the constructor, and read each time a row view is created.
     */
    public boolean isCer;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建itemview的view

        return createItemView(parent);
    }


    /**
     * Inner class that looks up the text and icon views once per row view, so binding does not
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            iconView = view.findViewById(R.id.icon);
        }

    }
}
