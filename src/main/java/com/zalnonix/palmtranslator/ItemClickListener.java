package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.palmtranslator.ui.view.HorizontalPickerView;

/** Selects the item {@code index} of a picker when the item is clicked. */
public final class ItemClickListener implements View.OnClickListener {
    public final HorizontalPickerView picker;
    public final int index;

    public ItemClickListener(HorizontalPickerView picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // index is fixed when the listener is made, so it must match the item's place in the
        // picker.
        picker.selectItem(index);
    }
}
