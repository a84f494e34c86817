package com.zalnonix.palmtranslator;

/**
 * A tap on a list item: the item, its position in the data and in the layout.
 */
public interface OnItemClickListener<T> {
    /**
     * dataPosition indexes the items; layoutPosition is where the row sits on screen.
     */
    void onItemClick(T item, int dataPosition, int layoutPosition);
}
