package com.zalnonix.palmtranslator;

/**
 * A long press on a list item; returns true when it consumed the press.
 */
public interface OnItemLongClickListener<T> {
    /**
     * Positions are as in OnItemClickListener; the result says whether the press counts as
     * consumed.
     */
    boolean onItemLongClick(T item, int dataPosition, int layoutPosition);
}
