/*
 * Delete callback for one picture in an image picker list: it removes the bound PictureConvertInfo
 * from the view model's items and then refreshes the view.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ImagePickerViewModel
import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo
import kotlin.jvm.internal.Lambda

class ConvertImageVmOnBindDataLambda(
    val viewModel: ImagePickerViewModel,
    val data: PictureConvertInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.items.remove(data)
        // A full list holds no add slot, so one is appended again after removing
        if (viewModel.getItems().size == 9
            && (viewModel.getItems()[8] as PictureConvertInfo).path != null
        ) {
            // In this branch a blank PictureConvertInfo with no path is appended after the
            // removal, and refresh runs before the early return.
            viewModel.getItems().remove(data)
            viewModel.getItems().add(PictureConvertInfo())
            viewModel.refresh()
            return
        }
        // Otherwise the list is only trimmed, and then refreshed.
        viewModel.getItems().remove(data)
        viewModel.refresh()
    }

}
