package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingHomeFragment

/** Once laid out, the comparison shows the first example and its thumbnail is marked. */
class ViewPostTask(
    private val binding: ComparisonPanelBinding,
    private val fragment: PictureProcessingHomeFragment
) : Runnable {
    override fun run() {
        // Acts as a tap on the right image, so the fragment's own click handling runs.
        fragment.onViewClick(binding.rightImage)
    }
}
