/*
 * A list section holding one item, the space value, shown with the item_space layout. Binding sets
 * that row's height to space pixels, and the section spans the full width of a grid.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;

/** A RecordAdapter section of one empty row [space] pixels high, that spaces the sections around it. */
public class SpaceItemDecoration extends BindingAdapter {
    private final int space;

    public SpaceItemDecoration(int space) {
        super(R.layout.item_space);
        this.space = space;
        setItems(Collections.singletonList(space));
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
        View row = binding.getRoot();
        // Changes the row's existing layout params in place, so the row must already have params;
        // setLayoutParams then applies the new height.
        ViewGroup.LayoutParams params = row.getLayoutParams();
        params.height = space;
        row.setLayoutParams(params);
    }
}
