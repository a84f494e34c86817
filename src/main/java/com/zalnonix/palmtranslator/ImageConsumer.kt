package com.zalnonix.palmtranslator

import io.reactivex.functions.Consumer
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment

/** The saved photo of the photo translate page goes to recognition and translation. */
class ImageConsumer(private val fragment: PhotoTransFragment) : Consumer<String> {
    override fun accept(path: String) {
        // The single saved path is wrapped in a list because the image list takes many paths.
        RouterUtils.openImageList(fragment.mActivity, arrayListOf(path), RCOcrType.CameraTranslate, true)
    }
}
