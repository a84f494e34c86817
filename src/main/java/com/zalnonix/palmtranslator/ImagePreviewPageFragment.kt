/*
 * Shows album images in a horizontal pager with a selection strip, so the user can check images
 * and send the checked set back to the calling activity. initArgs must run before initView,
 * because initView reads the imageList, checkImageList, position and maxNum that initArgs fills.
 * The viewModel holds the selection, and each change to it is copied into selectedCountLiveData,
 * whose observer updates the UI. One LinearLayoutManager is shared by the strip and by the page
 * and click listeners.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.bean.MediaItem
import com.zalnonix.album.ui.ImageIndexLambda
import com.zalnonix.album.ui.ImportClickListener
import com.zalnonix.album.ui.SelectedCountObserver

class ImagePreviewPageFragment : BaseDataBindingFragment(), AlbumViewCallback {

    companion object {

        /**
         * Default page index when the arguments carry no position.
         */
        const val NO_POSITION = 0

        /**
         * Static accessor for Java callers; it throws UninitializedPropertyAccessException if
         * called before initArgs has assigned imageList.
         */
        @JvmStatic
        fun getImageList(fragment: ImagePreviewPageFragment): ArrayList<MediaItem> = fragment.imageList
    }

    lateinit var imageList: ArrayList<MediaItem>
    @JvmField var position: Int = NO_POSITION
    /**
     * Checked items from the arguments; initView turns them into the view model's selection.
     */
    private lateinit var checkImageList: ArrayList<MediaItem>
    var maxNum = 1
    var minNum = 1

    val selectedCountLiveData = MutableLiveData<Int>()
    /**
     * JvmField lets Java code read the selection holder as a plain field.
     */
    @JvmField val viewModel = ImageSelector(selectedCountLiveData)

    override fun getLayoutId(): Int {
        return com.zalnonix.album.R.layout.album_fragment_image_preview
    }

    /**
     * Keeps only the selected items that still appear in checkList, in their current selection
     * order, then republishes the count. Example: selection [A, B, C] with checkList [C, A]
     * becomes [A, C], and the count becomes 2.
     */
    override fun onCheckListChanged(checkList: ArrayList<MediaItem>) {
        val selectedItems = viewModel.selectedItems
        val newCheckItems = ArrayList<MediaItem>()
        selectedItems.forEach {
            if (checkList.contains(it)) {
                newCheckItems.add(it)
            }
        }
        viewModel.setSelectedItems(newCheckItems)
        selectedCountLiveData.value = newCheckItems.size
    }

    /**
     * Sends the current selection back under the checkImageList extra with RESULT_OK and finishes
     * the activity; returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra("checkImageList", viewModel.selectedItems)
        mActivity.setResult(Activity.RESULT_OK, resultIntent)
        mActivity.finish()
        return true;
    }

    /**
     * Copies AlbumHelper.selectedMedia into a new list, so a null source gives an empty pager.
     * Missing arguments fall back to position 0, no checked items and limits of 1.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        imageList = arrayListOf()
        val selectedMedia = AlbumHelper.selectedMedia
        if (selectedMedia != null) {
            imageList.addAll(selectedMedia)
        }
        checkImageList = args.getParcelableArrayList("checkImageList") ?: arrayListOf()
        position = args.getInt("position", 0)
        maxNum = args.getInt("maxnum", 1)
        minNum = args.getInt("minnum", 1)
    }

    override fun initView(binding: ViewDataBinding) {
        // Throws ClassCastException if the layout's binding is not PreviewBinding2.
        val previewBinding = binding as PreviewBinding2
        // The observer is registered first, so it receives the starting count posted at the end of
        // this method.
        observe(selectedCountLiveData, SelectedCountObserver(this, previewBinding))

        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

        previewBinding.viewpager.adapter = ImagePagerAdapter(imageList);
        // The title is 1-based: position 2 in a list of 5 shows 3/5.
        previewBinding.tvTitle.text = "${position + 1}/${imageList.size}"
        val viewpager = previewBinding.viewpager
        viewpager.currentItem = position
        viewpager.addOnPageChangeListener(PageSelectListener(previewBinding, this, layoutManager))

        viewModel.maxCount = maxNum
        // A position outside the list, including a negative one, leaves item null, and then no
        // default item is replaced.
        val item: MediaItem? = if(position in 0 until imageList.size) {
            imageList[position]
        } else {
            null
        }
        if(item != null) {
            viewModel.replaceDefaultItem(item)
        }
        previewBinding.recyclerView.layoutManager = layoutManager
        previewBinding.recyclerView.adapter = RecordAdapter(viewModel)
        // The checked items from the arguments become the selection only after the default item
        // has been set.
        viewModel.setSelectedItems(checkImageList)
        viewModel.setSelectionListener(ImageIndexLambda(previewBinding, this, layoutManager))
        previewBinding.btnSelect.setOnClickListener(PreviewClickListener(0, this, layoutManager))
        val currentItem: MediaItem? = if (imageList.isNotEmpty() && position < imageList.size) {
            imageList[position]
        } else {
            null
        }
        if (currentItem != null) {
            // The select button starts checked only when the first page shown is already in the
            // selection.
            previewBinding.btnSelect.isSelected = viewModel.isSelected(currentItem)
        }
        // Posts the starting count so the observer shows it before any user action.
        selectedCountLiveData.value = viewModel.count
        previewBinding.btnEdit.setOnClickListener(PreviewClickListener(1, this, layoutManager))
        previewBinding.btnImport.setOnClickListener(ImportClickListener(this, layoutManager))
    }
}
