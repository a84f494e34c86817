package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.RouteBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils

class QuickTransformFragmentInitViewLambda1(val fragment: QuickTransformFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(item: RCOcrRecordBean) {
        when (QuickTransformFragment.getOcrType(fragment).ordinal) {
            36,
            37 -> {
                RouterUtils.instance.openOcrResult(fragment.mActivity, item, false)
            }

            38,
            39 -> {
                val result = item.firstResult
                val uploadFile = result?.downloadFile
                if (uploadFile != null && uploadFile.isNotEmpty()) {
                    if (FileUtils.isTxtFile(uploadFile)) {
                        RouterUtils.instance.openTranslation(
                            fragment.mActivity,
                            item
                        )
                    } else if (FileUtils.isPdfFile(uploadFile)) {
                        RouterUtils.instance.openAudio(fragment.mActivity, item, false)
                    } else {
                        RouterUtils.instance.openOcrResult(fragment.mActivity, item, false)
                    }
                }
            }

            else -> {
                RouteBuilder.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.asLite())
                    .navigation(fragment.mActivity)
            }
        }

        Config.instance.decrementUsage(QuickTransformFragment.getOcrType(fragment))
        fragment.mActivity.finish()
    }
}
