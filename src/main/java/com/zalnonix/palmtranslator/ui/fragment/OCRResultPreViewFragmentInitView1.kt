package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.router.RouterUtils

internal class OCRResultPreViewFragmentInitView1(private val owner: OCRResultPreViewFragment) :
    Function1<RCShareBean, Unit> {
    override fun invoke(bean: RCShareBean) {
        owner.apply {
            viewModel.hideLoading()
            // branches follow the declaration order of the share type
            when (bean.type.ordinal) {
                0 -> {
                    SensorsReporter.report(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        page = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ViewUtils.openEditor(mActivity, bean.path)
                }
                1 -> {
                    SensorsReporter.report(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        page = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ViewUtils.openTranslate(mActivity, bean.path)
                }
                2 -> {
                    SensorsReporter.report(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        page = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ViewUtils.openViewer(mActivity, bean.path)
                }
                4 -> {
                    ViewUtils.openViewer(mActivity, bean.path)
                }
                5 -> {
                    ViewUtils.openViewer(mActivity, bean.path)
                }
                6 -> {
                    RouterUtils.instance.openRecord(
                        mActivity,
                        bean.path,
                        record,
                        idList
                    )
                }
                8 -> {
                    ViewUtils.openViewer(mActivity, bean.path)
                }
                else -> { /* do nothing */
                }
            }
        }
    }
}
