package com.zalnonix.palmtranslator

import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.ui.fragment.RCCropImageInnerFragment

/**
 * The crop pager page's parent, as the inner crop page talks to it: a touch on the picture locks the
 * pager, the whole-picture state and the filter dialog's showing are handed up, and so is a filter
 * applied to all pages.
 */
interface CropFragmentContract {
    fun applyFilter(filter: RCFilter)

    /**
     * True while a picture is touched, so swipes do not turn the page.
     */
    val pagerLocked: MutableLiveData<Boolean>

    val flashOn: MutableLiveData<Boolean>

    val loadingState: MutableLiveData<Boolean>

    /**
     * The inner crop page hands itself to the parent.
     */
    fun attachCropFragment(cropFragment: RCCropImageInnerFragment)
}
