package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCPdfDirection
import kotlin.jvm.internal.Ref

class AdjustDirectionLambda(
    private val owner: RCPdfImagePreViewFragment,
    private val temp: Ref.ObjectRef<Any?>
) : Function1<RCPdfConfig, Unit> {
    override fun invoke(o: RCPdfConfig) {
        if (temp.element as RCPdfDirection != owner.getRecord().pdfConfig.direction) {
            // Rescale the sign coordinates for the new page orientation
            if (owner.getRecord().pdfConfig.direction == RCPdfDirection.Horizontal) {
                for (result in owner.getRecord().ocrResult) {
                    for (signsBean in result.signs) {
                        signsBean.floatArray?.let(fun(array: FloatArray) {
                            array[0] =
                                array[0] * 0.5f

                        })
                        signsBean.floatArray?.let(fun(array: FloatArray) {
                            array[4] =
                                array[4] * 0.5f

                        })
                        signsBean.floatArray?.let(fun(array: FloatArray) {
                            array[5] =
                                array[5] * 0.5f

                        })
                    }
                }
            } else if (owner.getRecord().pdfConfig.direction == RCPdfDirection.Vertical) {
                for (result in owner.getRecord().ocrResult) {
                    for (signsBean in result.signs) {
                        signsBean.floatArray?.let(fun(array: FloatArray) {
                            array[0] =
                                array[0] * 2.0f

                        })
                        signsBean.floatArray?.let(fun(array: FloatArray) {
                            array[4] =
                                array[4] * 2.0f

                        })
                        signsBean.floatArray?.let(fun(array: FloatArray) {
                            array[5] =
                                array[5] * 2.0f

                        })
                    }
                }
            }
            owner.pdfImageVm.updateOcrResult(owner.getRecord().pdfConfig, owner.getRecord().ocrResult)
            owner.recordViewModel.saveRecord(
                owner.getRecord(),
                owner.getRecord().ocrResult
            )
            owner.pdfImageVm.updatePdfConfig(owner.getRecord().pdfConfig)
            owner.recordViewModel.image2Pdf(owner.getRecord())
            val type = RCOcrType.PdfDirection
            LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .post(RCEvent.PointConsumption(type.points, type.des))
        }
    }
}
