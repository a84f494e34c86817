package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.CropMoreFragment

/** Once the pager is measured: the picture frame's zoomed-out scale leaves the bottom panel's height free below it. */
class CropMorePagerRunnable(private val binding: CropMoreBinding, private val fragment: CropMoreFragment) : Runnable {
    override fun run() {
        val height = binding.zoomView.height
        if (height > 0) {
            fragment.scaleFactor = ((height - binding.bottomPanel.height).toFloat() / height).coerceIn(0.5f, 1f)
        }
    }
}
