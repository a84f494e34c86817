package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCUser

class InitViewVipCheck(private val fragment: RCPdfImagePreViewFragment) : Function1<RCUser, Unit> {
    override fun invoke(p1: RCUser) {
        if (fragment.record.ocrResult.isNotEmpty()) {
            fragment.pdfImageVm.refreshPdfImages()
            if (p1.isVip && fragment.record.pdfConfig.haveAdMask) {
                // 会员且有广告水印，重新制pdf
                fragment.deleteWatermark()
            }

        }
    }

}
