/*
 * Import button handler: after a permission check and an event report, it selects the image on
 * screen if nothing is selected yet. It then resolves each selected item's file path on the IO
 * dispatcher inside the fragment's lifecycle scope and passes the path list with the activity to
 * AlbumHelper.resultCallback.
 */
package com.zalnonix.album.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.album.AlbumHelper
import com.zalnonix.palmtranslator.ImagePreviewPageFragment
import com.zalnonix.palmtranslator.checkPermission
import com.zalnonix.palmtranslator.queryFilePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 导入点击事件
 */
class ImportClickListener(private val fragment: ImagePreviewPageFragment, layoutManager: LinearLayoutManager):View.OnClickListener {

    override fun onClick(v:View) {
        if (!fragment.checkPermission()) return
        AlbumHelper.eventCallback("导入")
        val selectedList = fragment.viewModel.selectedList
        // With an empty selection and a non-empty image list, the current page's image becomes the
        // selection, so a single tap imports what is shown.
        if (selectedList.isEmpty() && ImagePreviewPageFragment.getImageList(fragment)
                .isNotEmpty()
        ) {
            val item =
                fragment.position.takeIf {
                    fragment.imageList.isNotEmpty() && it < fragment.imageList.size
                }?.let { fragment.imageList[it] }
            if (item != null) fragment.viewModel.toggleSelection(item)
        }
        fragment.viewModel.selectedList.takeIf {
                items -> items?.isNotEmpty() == true
        }?.let{ items ->
            fragment.lifecycleScope.launch {
                val result = ArrayList<String>()
                withContext(Dispatchers.IO) {
                    items.forEach { item ->
                        item.apply {
                            // A missing path is looked up from the uri and media id and written
                            // back onto the item, so later imports reuse it.
                            path = if (path.isNullOrEmpty()) queryFilePath(
                                fragment.mActivity,
                                uri, mediaId
                            ) else  path
                            result.add(path)
                        }
                    }
                }
                AlbumHelper.resultCallback?.invoke(
                    fragment.mActivity,
                    result
                )
            }
        }

    }
}
