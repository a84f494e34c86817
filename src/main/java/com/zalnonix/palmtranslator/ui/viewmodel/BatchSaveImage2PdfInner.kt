/*
 * Saves every OCR result image in parallel groups of five, then creates one record from the first
 * result's type and language and stores all results under it. It then renders the results into a
 * PDF and saves that path on the record before passing the record to the callback. Progress stays
 * between 10 and 99 until the end, when it becomes 100.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BatchSaveImage2PdfInner constructor(
    private val viewModel: OcrBatchViewModel,
    private val ocrResultList: List<RCOcrResultBean>,
    private val block: (RCOcrRecordBean) -> Unit,
    private val scope: CoroutineScope
)
{
    suspend operator fun invoke()
    {
        viewModel.mutableProgress.value = 10
        val mTotal = ocrResultList.size
        var mCompleted = 0
        fun plusCompleted()
        {
            mCompleted++
            var progress = (mCompleted * 100f / mTotal).toInt()
            if (progress < 10)
            {
                //加载中嘛，十以下的部分都计10%
                progress = 10
            }
            if (progress >= 100)
            {
                progress = 99
            }
            viewModel.mutableProgress.value = progress
        }

        // ========= 並行執行每五頁 =========
        val batchSize = 5
        // Each chunk's saves run together in scope and are awaited in list order before the next
        // chunk starts, so at most five run at once.
        ocrResultList.chunked(batchSize).forEach { pair ->
            pair.map { bean ->
                scope.async {
                    viewModel.localRepository.saveImage(bean, false)
                }
            }.forEach { deferred ->
                deferred.await()
                plusCompleted()
            }
        }

        // Requires a non-empty list; the first result alone sets the type and language for the
        // whole record.
        val bean = ocrResultList[0]
        val targetType = bean.ocrType
        val targetLang = bean.langType

        //创建新条目
        //1.创建条目
        val title = LocalHelper.insertTimestamp(targetType.des)
        val record = RCOcrRecordBean(title, targetType, targetLang)
        //2.保存并初始化图片
        viewModel.localRepository.insertOrUpdateRecord(
            record,
            true,
            true,
            *ocrResultList.toTypedArray()
        )
        //3.初始化PDF
        val config = record.pdfConfig
        val pdfPath =
            LocalPicToPDF.images2Pdf(ocrResultList, config, record.recordName)
        // A null path is stored as an empty string.
        config.pdfPath = pdfPath.orEmpty()
        record.pdfConfig = config
        //4.保存PDF，同时会写入图片信息
        viewModel.localRepository.updateRecord(record, false)

        viewModel.mutableProgress.value = 100

        block.invoke(record)
    }
}
