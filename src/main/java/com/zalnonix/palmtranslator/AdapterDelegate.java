/*
 * Contract for a per-view-type adapter helper: builds view holders, binds a data item of type T at
 * a position, reports view types.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.view.ViewGroup;

public interface AdapterDelegate<T> {
    ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType, int itemCount);

    void bindViewHolder(Context context, ViewHolder viewHolder, int position, T dataItem);

    int getItemViewType(int position);
}
