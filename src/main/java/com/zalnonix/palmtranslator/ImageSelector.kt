/*
 * Keeps the selected media as the adapter's own item list, so each selection change is a list edit
 * followed by a host notification whose position is offset by headerCount. toggleSelection appends
 * items up to maxCount or removes one already present, then publishes the new size through
 * selectedCount. bindItem loads each thumbnail and highlights the cell equal to currentItem. After
 * currentItem changes, refreshItem rebinds that cell so its highlight follows.
 */
package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.zalnonix.album.R
import com.zalnonix.album.bean.MediaItem
import android.view.ViewGroup

class ImageSelector(
        @JvmField val selectedCount: MutableLiveData<Int>) : BindingAdapter(R.layout.album_vm_check) {
    @JvmField
    var maxCount = 1
    @JvmField
    var currentItem: MediaItem? = null

    override fun bindItem(viewDataBinding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        viewDataBinding as AlbumCheckBinding
        data as MediaItem
        ImageLoader.with(viewDataBinding.ivImage).load(data.path).thumbnail(0.6f).into(viewDataBinding.ivImage)
        val params = viewDataBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first cell gets the q48 start margin; the else branch resets it because a
        // recycled view keeps the margin from its earlier bind.
        if (position == 0) {
            params.marginStart = viewDataBinding.ivImage.resources.getDimensionPixelOffset(R.dimen.q48)
        } else {
            params.marginStart = 0
        }
        viewDataBinding.root.layoutParams = params
        // A new listener is set on every bind, so a recycled view reports the item it now shows.
        viewDataBinding.clickArea.setOnClickListener(SelectionClickListener(this, data))
        viewDataBinding.ivImage.isSelected = data == currentItem
    }

    /**
     * Returns the added item's index, or -1 when the item was removed or maxCount blocked it;
     * selectedCount is updated in all three cases.
     */
    fun toggleSelection(mediaItem: MediaItem): Int {
        var selectedIndex = -1
        if (selectedItems.contains(mediaItem)) {
            deselect(mediaItem)
        } else if (selectedItems.size < maxCount) {
            // With 2 items selected, the new item goes in at index 2, the host is told of position
            // headerCount + 2, and 2 (count - 1 after the add) is returned.
            selectedIndex = count
            selectedItems.add(selectedIndex, mediaItem)
            notifyInserted(selectedIndex, 1)
            selectedIndex = count - 1
        } else {
            ViewUtils.showToast(R.string.sdk_tip_max_image_num)
        }
        selectedCount.value = count
        return selectedIndex
    }

    fun isSelected(mediaItem: MediaItem): Boolean {
        return selectedItems.contains(mediaItem)
    }

    // Copy of the selection, so callers cannot change the adapter's list
    val selectedList: ArrayList<MediaItem>
        get() = ArrayList(selectedItems)

    /**
     * Returns the removed item's former index, or -1 for null or an item that is not selected.
     */
    fun removeItem(mediaItem: MediaItem?): Int {
        return if (mediaItem != null) {
            val item = if (isSelected(mediaItem)) mediaItem else null
            if (item != null) {
                val index = selectedItems.indexOf(item)
                if (index != -1) {
                    removeAt(index)
                }
                index
            } else {
                -1
            }
        } else {
            -1
        }
    }

    /** The selected items: this strip's own items, in selection order. */
    @Suppress("UNCHECKED_CAST")
    val selectedItems: ArrayList<MediaItem>
        get() = items as ArrayList<MediaItem>

    val count: Int
        get() = items.size

    /** Told of a click on a thumbnail: the item, its index, the number of items. */
    @JvmField
    var selectionListener: ((MediaItem, Int, Int) -> Unit)? = null

    fun setSelectionListener(listener: (MediaItem, Int, Int) -> Unit) {
        selectionListener = listener
    }

    fun setSelectedItems(list: List<MediaItem>) {
        setItems(list)
    }

    /** The item the preview opens on: highlighted in the strip. */
    fun replaceDefaultItem(item: MediaItem) {
        currentItem = item
    }

    private fun notifyInserted(index: Int, count: Int) {
        // Host positions count header rows ahead of the items, hence the headerCount offset.
        host?.notifyItemRangeInserted(headerCount + index, count)
    }

    private fun removeAt(index: Int) {
        selectedItems.removeAt(index)
        host?.notifyItemRemoved(headerCount + index)
    }

    private fun deselect(mediaItem: MediaItem) {
        val index = selectedItems.indexOf(mediaItem)
        if (index != -1) removeAt(index)
    }

    /** Shows a selected item again (its highlight follows currentItem); its index, or -1 when not selected. */
    fun refreshItem(mediaItem: MediaItem?): Int {
        val index = if (mediaItem != null) selectedItems.indexOf(mediaItem) else -1
        if (index != -1) refresh(index)
        return index
    }
}
