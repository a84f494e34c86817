package com.zalnonix.palmtranslator

/** After the crop-more page is laid out: its picture frame zooms out toward its top edge, so the picture stays above the filter dialog. */
class CropMoreRootRunnable(private val binding: CropMoreBinding) : Runnable {
    override fun run() {
        binding.zoomView.pivotX = binding.zoomView.width / 2f
        binding.zoomView.pivotY = 0f
    }
}
