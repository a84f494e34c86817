/*
 * Shows the crop hint text and image that match the current crop mode. Each instance wraps a
 * fragment so it can be passed as a (CropMode) -> Unit callback.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.CropImageBinding
import com.zalnonix.palmtranslator.CropImageFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ui.view.CropMode

class CropImageFragmentInitViewLambda(private val fragment: CropImageFragment) : Function1<CropMode, Unit> {
    override fun invoke(mode : CropMode){
        val binding = fragment.mDataBinding as CropImageBinding
        // Only CROP and ROTATE change the hint; any other mode leaves the current text and image
        // unchanged.
        when(mode){
            CropMode.CROP -> {
                binding.tipText.setText(R.string.crop_image_normal_mode_tip)
                binding.tipImage.setImageResource(R.drawable.ticket_test)
            }
            CropMode.ROTATE -> {
                binding.tipText.setText(R.string.crop_image_fine_mode_tip)
                binding.tipImage.setImageResource(R.drawable.bind_phone)
            }
            else -> {}
        }
    }
}
