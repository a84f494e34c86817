package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** The picture sizes of the camera's size list (layout item_camera_size): the chosen one is marked; a tap hands the size on. */
class CameraSizeViewModel : BindingAdapter(R.layout.item_camera_size) {
    var selected: CameraSize? = null

    fun setOnSizeSelected(listener: (size: CameraSize, adapter: BindingAdapter, position: Int) -> Unit) {
        setOnItemClickListener { adapter, position, _ -> listener(items[position] as CameraSize, adapter, position) }
    }

    fun setDisplaySizes(sizes: List<CameraSize>) {
        setItems(sizes)
        refresh()
    }

    fun sizeCount(): Int = itemCount()

    /** Marks the chosen size in the list. */
    fun save() {
        // Redraws every row so the mark follows selected. Set selected before calling this.
        refresh()
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val size = data as CameraSize
        val row = binding as ItemCameraSizeBinding
        row.sizeText.text = "${size.width}×${size.height}"
        // Data class equality compares width and height. A null selected marks no row.
        row.sizeText.isSelected = size == selected
    }
}
