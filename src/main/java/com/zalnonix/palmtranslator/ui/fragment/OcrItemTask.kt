/*
 * Recognises one OCR item for OcrLaunchBlock, using the repository, download flag and unique name
 * held by the parent's OcrBlock.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

class OcrItemTask constructor(
    private val bean: RCOcrResultBean,
    private val list: ArrayList<Deferred<RCOcrResultBean>>,
    private val parent: OcrLaunchBlock,
    private val index: Ref.IntRef,
    private val handlerSize: Ref.IntRef,
    private val size: Int
) {
    suspend fun invokeSuspend(): RCOcrResultBean {
        // Beans that already carry a result skip the repository call and come back unchanged.
        if (bean.isHaveOcr()) {
            return bean
        }
        val ocrBean = parent.task.viewModel.ocrRepository.ocrResultCameraScan(bean, parent.task.needDownload, parent.task.uniqueName)
        return ocrBean
    }
}
