package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ImagePickerViewModel
import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo
import kotlin.jvm.internal.Lambda

class ConvertImageVmOnBindDataLambda(
    val viewModel: ImagePickerViewModel,
    val data: PictureConvertInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.selectedImages.remove(data)
        // A full list holds no add slot, so one is appended again after removing
        if (viewModel.pictures.size == 9
            && (viewModel.pictures[8] as PictureConvertInfo).path != null
        ) {
            viewModel.pictures.remove(data)
            viewModel.pictures.add(PictureConvertInfo())
            viewModel.notifyItemRangeChanged(0, viewModel.pictures.size)
            return
        }
        viewModel.removeImage(data)
    }

}
