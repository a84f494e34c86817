package com.zalnonix.palmtranslator.model.repository.impl

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.saveBitmapToFile
import com.zalnonix.palmtranslator.model.bean.RCCorrectionRequestBody
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCTranslateBean
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.ex.CorrectionException
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository

class OcrRepositoryImpl private constructor(
    @JvmField val ocrApi: OcrApi,
    @JvmField val fileUploader: BitmapFileSaver,
    @JvmField val ocrRecordRepository: OcrRecordRepository
) : BaseRepository(), OcrRepository {

    override suspend fun saveEnlargedCropFile(bean: RCOcrResultBean) {
        val bitmap = handleCorpOptions(bean)
        if (bitmap.width < 32 || bitmap.height < 32) {
            throw OcrException(20011)
        }
        val file = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)?.let {
            fileUploader.saveBitmapToFile(it)
        } ?: throw OcrException(20011)

        bean.cropFile = file.absolutePath
    }

    override suspend fun startTran(from: String, to: String, text: String): String {
        // Split the text into chunks of at most 2000 characters
        val array = ArrayList<String>()
        var remainStr = text

        while (remainStr.length > 2000) {
            array.add(remainStr.substring(0, 2000))
            remainStr = remainStr.substring(2000)
        }
        array.add(remainStr)
        val s = StringBuilder()
        array.forEach {
            //上传token
            val token = if (AppPreferences.currentUserBean.isVip && !TextUtils.isEmpty(AppPreferences.currentUserBean.usertoken))
                AppPreferences.currentUserBean.usertoken
            else null
            val bean: RCTranslateBean = ocrApi.translateText(from, to, it, token)
            if (!bean.isSuccess) {
                throw ApiException(bean.requestUrl, bean.code)
            }
            s.append(bean.txtcontent)
        }
        val type = RCOcrType.TextTranslate
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(type.points, type.des))
        return s.toString()
    }

    override suspend fun errorCorrection(bean: RCOcrResultBean): RCCorrectionResponse {
        var remainStr = bean.tempText
        if (TextUtils.isEmpty(remainStr)) {
            throw CorrectionException(400001)
        }
        // Split the text into chunks of at most 2000 characters
        val array = ArrayList<String>()
        while (remainStr.length > 2000) {
            array.add(remainStr.substring(0, 2000))
            remainStr = remainStr.substring(2000)
        }
        array.add(remainStr)

        return executeRequest<RCCorrectionResponse> {
            val body = RCCorrectionRequestBody(array)
            ocrApi.correctErrors(body.toRequestBody())
        }
    }

}
