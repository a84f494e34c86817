/*
 * Observer of the selected count that relabels the import button, syncs the select button with the
 * current image and enables import once the minimum is reached.
 */
package com.zalnonix.album.ui

import com.zalnonix.album.R
import com.zalnonix.palmtranslator.ImagePreviewPageFragment
import com.zalnonix.palmtranslator.PreviewBinding2

/**
 * 选择观察者
 */
class SelectedCountObserver(
    private val fragment: ImagePreviewPageFragment,
    private val binding: PreviewBinding2
): Function1<Int, Unit> {
    override fun invoke(count: Int) {
        binding.btnImport.text =
            if (fragment.minNum == 1 && fragment.selectedCountLiveData.value == 0) {
                fragment.getString(R.string.sdk_import)
            } else {
                String.format(
                    fragment.getString(R.string.sdk_album_import),
                    "$count/${fragment.maxNum}"
                )
            }
        with(fragment) {
            ImagePreviewPageFragment.getImageList(this).takeIf {
                it.isNotEmpty() && position < it.size
            }?.let { it[position] }?.let {
                binding.btnSelect.isSelected = viewModel.isSelected(it)
                // A minNum of 1 keeps import enabled even at zero, because a click then selects
                // the image on screen.
                binding.btnImport.isEnabled =
                    count >= fragment.minNum || fragment.minNum == 1
            }
        }
    }
}
