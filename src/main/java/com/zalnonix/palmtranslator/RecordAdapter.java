/*
 * Joins several BindingAdapter sections into one RecyclerView list. A row's position is turned
 * into a section index by walking the sections and subtracting each section's item count. That
 * index also serves as the view type, which picks the layout to inflate and the section that binds
 * the row. Before each full bind, the section's headerCount is set to the number of rows in front
 * of it. In a grid, each section decides whether its rows span the full width.
 */
package com.zalnonix.palmtranslator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter showing its sections one after the other: each section's items with
 * the section's layout, bound by the section.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    public final BindingAdapter[] sections;

    /**
     * Links each section back to this adapter and records how many rows come before it, using the
     * item counts as they are at construction.
     */
    public RecordAdapter(BindingAdapter... sections) {
        this.sections = sections;
        int before = 0;
        for (BindingAdapter section : sections) {
            section.host = this;
            section.headerCount = before;
            before += section.itemCount();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BindingAdapter section : sections) {
            count += section.itemCount();
        }
        return count;
    }

    /** The view type is the index of the section the row belongs to. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.length; i++) {
            int count = sections[i].itemCount();
            if (position < count) {
                return i;
            }
            position -= count;
        }
        // Reached only when the row lies past the last section. The message shows the leftover
        // offset, not the original row.
        throw new IndexOutOfBoundsException("No section for row " + position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                sections[viewType].layoutId, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Example: with sections of 2 and 3 items, row 3 gives index 1 and start 2, so the second
        // section binds its item 1.
        int index = getItemViewType(position);
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += sections[i].itemCount();
        }
        BindingAdapter section = sections[index];
        // Recomputed on every bind from the current item counts, which the value set in the
        // constructor does not follow.
        section.headerCount = start;
        section.bindItem(holder.binding, section.getItems().get(position - start), position - start, section.getViewType());
        if (section.onItemClickListener != null) {
            // Copied into a final local for the lambda; it is the item's index within its section.
            final int itemPosition = position - start;
            holder.itemView.setOnClickListener(v -> section.onItemClickListener.onItemClick(section, itemPosition, v));
        }
        // Applies the bound values at once, so the row shows them before layout.
        holder.binding.executePendingBindings();
    }

    /** In a grid, the rows of full-width sections (titles, spacers) take the whole line. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows of other sections take one span each.
                    return sections[getItemViewType(position)].isFullSpan() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** A change with payloads goes to the section's bindItemPayloads; without, the row is bound again. */
    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Finds the section the same way as a full bind does, but leaves headerCount and the click
        // listener as they are.
        int index = getItemViewType(position);
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += sections[i].itemCount();
        }
        BindingAdapter section = sections[index];
        section.bindItemPayloads(holder.binding, section.getItems().get(position - start), position - start, section.getViewType(), payloads);
        holder.binding.executePendingBindings();
    }

    /** A row: the binding of its layout. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
