package com.zalnonix.palmtranslator

/** A menu action on a list item: the item, its position and the menu entry; true when handled. */
interface OnItemActionListener<T> {
    /**
     * The result tells the caller whether the menu action was handled.
     */
    fun onItemAction(item: T, position: Int, menuID: Int): Boolean
}
