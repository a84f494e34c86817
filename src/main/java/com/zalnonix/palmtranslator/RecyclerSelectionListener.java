/*
 * Starts a drag in binding.rvPages when an item is selected, using the ItemTouchHelper. The view
 * holder is looked up at the adapter position passed as itemCount. If a holder is found, the
 * shared SelectionState is made inactive and the drag starts, returning true. If not, it returns
 * false.
 */
package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

public final class RecyclerSelectionListener implements SelectionListener {
    public final ItemTouchHelper selectHelper;
    public final FragmentSplitBinding binding;

    public RecyclerSelectionListener(FragmentSplitBinding binding, ItemTouchHelper selectHelper) {
        this.binding = binding;
        this.selectHelper = selectHelper;
    }

    @Override
    public boolean onItemSelected(Object targetItem, int position, int itemCount) {
        NullChecks.checkNotNull((Pair) targetItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RecyclerView.ViewHolder viewHolder =
                binding.rvPages.findViewHolderForAdapterPosition(itemCount);
        // findViewHolderForAdapterPosition gives null when no holder is laid out at that position,
        // and then nothing is started.
        if (viewHolder != null) {
            SelectionState.setActive(false);
            selectHelper.startDrag(viewHolder);
            return true;
        }
        return false;
    }
}
