/*
 * Callback taking a media item, a position and a count that pages the preview to that item's place
 * in the fragment's image list.
 */
package com.zalnonix.album.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.album.bean.MediaItem
import com.zalnonix.palmtranslator.ImagePreviewPageFragment
import com.zalnonix.palmtranslator.PreviewBinding2

/**
 * 选中指定图片
 */
class ImageIndexLambda(
    private val binding: PreviewBinding2,
    private val fragment: ImagePreviewPageFragment,
    private val layoutManager: LinearLayoutManager
): Function3<MediaItem, Int, Int, Unit> {
    override fun invoke(item: MediaItem, position: Int, count: Int) {
        with(fragment) {
            // indexOf returns -1 when the item is absent, and the pager then stays where it is.
            ImagePreviewPageFragment.getImageList(this).indexOf(item).takeIf { it >= 0 }
                ?.let { binding.viewpager.setCurrentItem(it) }
        }
    }
}
