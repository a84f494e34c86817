package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

public final class RecyclerSelectionListener implements SelectionListener {
    public final DragSelectHelper selectHelper;
    public final FragmentSplitBinding binding;

    public RecyclerSelectionListener(FragmentSplitBinding binding, DragSelectHelper selectHelper) {
        this.binding = binding;
        this.selectHelper = selectHelper;
    }

    @Override
    public boolean onItemSelected(Object targetItem, int position, int itemCount) {
        NullChecks.checkNotNull((Pair) targetItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RecyclerView.ViewHolder viewHolder =
                binding.recyclerView.findViewHolderForAdapterPosition(itemCount);
        if (viewHolder != null) {
            SelectionState.setActive(false);
            selectHelper.startSelection(viewHolder);
            return true;
        }
        return false;
    }
}
