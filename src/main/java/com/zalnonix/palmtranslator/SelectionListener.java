package com.zalnonix.palmtranslator;

/** Told that a row was picked to start a drag selection: the row's item, its index and its adapter position. */
public interface SelectionListener {
    boolean onItemSelected(Object targetItem, int position, int itemCount);
}
