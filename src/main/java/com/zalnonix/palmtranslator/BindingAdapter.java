package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a RecordAdapter: its items, each shown with the data-bound layout [layoutId]
 * and filled in by bindItem.
 */
public abstract class BindingAdapter {
    public final int layoutId;
    /**
     * setItems replaces this with a copy, so later changes to the caller's list do not show here.
     */
    public List items = new ArrayList();
    /** Rows shown before this section's items in the host adapter. */
    public int headerCount;
    /** The adapter showing this section; set when the section is handed to a RecordAdapter. */
    public RecyclerView.Adapter<?> host;

    protected BindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindItem(ViewDataBinding binding, Object data, int position, int viewType);

    /** Binds only what a change with payloads touches; by default the whole item again. */
    public void bindItemPayloads(ViewDataBinding binding, Object data, int position, int viewType, List<Object> payloads) {
        bindItem(binding, data, position, viewType);
    }

    /**
     * All rows of a section share one view type, 0 unless overridden.
     */
    public int getViewType() {
        return 0;
    }

    /** Whether each row takes a whole line of a grid (titles, spacers); otherwise one cell. */
    public boolean isFullSpan() {
        return false;
    }

    /**
     * A null list throws here. Otherwise the list is copied and then the whole host redraws.
     */
    public void setItems(List items) {
        this.items = new ArrayList(items);
        refresh();
    }

    public List getItems() {
        return items;
    }

    public int itemCount() {
        return getItems().size();
    }

    /** Shows the items again after they changed. */
    public void refresh() {
        // Before a host is set, item changes are kept but nothing redraws.
        if (host != null) {
            host.notifyDataSetChanged();
        }
    }

    /** Told of a click on a row of this section: the section, the item's index and the row's view. */
    public interface OnItemClickListener {
        void onItemClick(BindingAdapter adapter, int position, View view);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the item at position again after it changed. */
    public void refresh(int position) {
        if (host != null) {
            // headerCount turns the section's index into the host's row. With 2 header rows, item
            // 0 is row 2.
            host.notifyItemChanged(headerCount + position);
        }
    }

    /** Shows the item at position again, handing the payload of the change to bindItemPayloads. */
    public void notifyItemChanged(int position, Object payload) {
        if (host != null) {
            host.notifyItemChanged(headerCount + position, payload);
        }
    }
}
