package com.zalnonix.palmtranslator

/** Told when the items of a [BaseDataVm] changed: [pos] is the number of items it holds now. */
interface DataChangeListener {
    fun onItemsChanged(pos: Int)
}
