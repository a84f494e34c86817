package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.InputPasswordDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfAdjustDirectionDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfAdjustSizeDialog
import com.zalnonix.palmtranslator.ui.dialog.SetPdfPwdDialog

class EntranceAction(private val fragment: RCPdfImagePreViewFragment, val ocrType: RCOcrType, val isSelect: Boolean) :
    Function0<Unit> {
    override fun invoke() {
        when (ocrType) {
            RCOcrType.PdfWatermark -> {
                if (isSelect) {
                    //关闭水印
                    fragment.clearWaterMarkDialog.show(
                        fragment.mActivity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    fragment.pdfWaterMaskDialog.apply {
                        bindMask(fragment.record.pdfConfig.mask)
                    }.also {
                        //进入添加水印页
                        SensorsReporter.trackClick(
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }

            RCOcrType.PdfSign -> {
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                RouterUtils.openRecord(fragment.mActivity, fragment.record, fragment.listIds)

            }

            //重新合成pdf
            RCOcrType.PdfCompress -> {
                if (fragment.record.pdfConfig.compressSize.level1Size == 0L) {
                    fragment.record.pdfConfig.compressLevel = 0
                    fragment.recordViewModel.image2Pdf(fragment.record, null, CompressPdfCallback(fragment))
                } else {
                    fragment.pdfCompressDialog.apply {
                        setCompressLevel(fragment.record.pdfConfig.compressLevel)
                    }.also {
                        //进入压缩页

                        SensorsReporter.trackClick(
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }

            RCOcrType.PdfEncrypt -> {
                if (isSelect) {
                    InputPasswordDialog(fragment.record.pdfConfig.password)
                        .apply {
                            confirmCallback = ClearPdfPasswordCallback(fragment)
                        }.show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    SetPdfPwdDialog().apply {
                        onPasswordSubmit = PdfSecretCallback(fragment)
                    }.show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            RCOcrType.PdfDirection -> {
                var direction = fragment.record.pdfConfig.direction

                PdfAdjustDirectionDialog(
                    fragment.record.pdfConfig,
                    AdjustDirectionCallback(fragment) { direction = it }).show(
                    fragment.childFragmentManager,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            RCOcrType.PdfSize -> {
                PdfAdjustSizeDialog(
                    fragment.record.pdfConfig,
                    AdjustSizeCallback(fragment)
                ).show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            else -> {}
        }
    }

}
