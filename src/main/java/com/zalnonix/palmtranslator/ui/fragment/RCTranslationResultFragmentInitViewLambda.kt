package com.zalnonix.palmtranslator.ui.fragment

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.hd.trans.db.DataBaseMgr
import com.zalnonix.palmtranslator.FileOpener
import com.zalnonix.palmtranslator.FragmentBinding2
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.ImageRequest
import com.zalnonix.palmtranslator.MixTypeUtils
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.getOcrTypeName
import com.zalnonix.palmtranslator.setGone
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class RCTranslationResultFragmentInitViewLambda(
    val `$this_apply`: FragmentBinding2,
    val `this$0`: RCTranslationResultFragment,
    val `$dataBinding$inlined`: FragmentBinding2
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(bean: RCOcrRecordBean) {
        `this$0`.record = bean
        // Camera results with a downloaded image can be toggled between text and image
        if (RCOcrType.CameraTranslate == `this$0`.record.getOcrType() && `this$0`.record.getFirstResult()?.getDownloadFile()?.isNotEmpty() == true) {
            `this$0`.mDataBinding.imageSwitcher.removeAllViews()
            `this$0`.mDataBinding.imageSwitcher.setFactory(RCTranslationResultFragment.DragImageViewFactory(
                `this$0`.mActivity)
            )
            `this$0`.mDataBinding.imageSwitcher.inAnimation =
                AnimationUtils.loadAnimation(`this$0`.mActivity, 17432576)
            `this$0`.mDataBinding.imageSwitcher.outAnimation =
                AnimationUtils.loadAnimation(`this$0`.mActivity, 17432577)
            `this$0`.mDataBinding.toggleButton.setVisible(true)
            `$this_apply`.toggleButton.setLeftText(`this$0`.getString(R.string.ocr_type_result_text))
            `$this_apply`.toggleButton.setRightText(`this$0`.getString(R.string.ocr_type_result_image))
            `$this_apply`.linearLayout.setGone(true)
            `$this_apply`.recyclerView.setGone(false)
            `$this_apply`.roundRectView.setGone(true)
        }
        // The page view is reported only once
        if (!`this$0`.isSubtitleShown) {
            `this$0`.isSubtitleShown = true
            if (OcrTypeMapper.mapType(bean.getOcrType(), StringDecoder.decode(byteArrayOf(), byteArrayOf())) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                SensorsReporter.trackView(pageName = OcrTypeMapper.mapType(bean.getOcrType(), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                SensorsReporter.trackView(pageName = StringBuilder().append(getOcrTypeName(bean.getOcrType())).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
            }
        }
        if (MixTypeUtils.isMixType(`this$0`.record.getOcrType())) {
            `this$0`.mDataBinding.titleText.setText(`this$0`.record.getRecordName())
            `this$0`.mDataBinding.imageView.setGone(true)
        } else if (`this$0`.record.getOcrType() == RCOcrType.CameraTranslate) {
            `this$0`.mDataBinding.titleText.setText(`this$0`.record.getRecordName())
            `this$0`.mDataBinding.imageView.setVisible(true)
            `this$0`.switchImage(false)
        } else {
            `this$0`.mDataBinding.titleText.setText(R.string.recognition_result_text)
            `this$0`.mDataBinding.imageView.setGone(false)
        }
        var from = if (
            `this$0`.record.getFirstResult()?.getFromLanguage()?.isNotEmpty() == true
        ) {
            `this$0`.record.getFirstResult()?.getFromLanguage()
        } else {
            `this$0`.record.getFirstResult()?.getTranLangType()?.value ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        var toLang = if (`this$0`.record.getFirstResult()?.getToLanguage()?.isNotEmpty() == true) {
            `this$0`.record.getFirstResult()?.getToLanguage()
        } else {
            `this$0`.record.getFirstResult()?.getTranslateLangType()?.value ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        `this$0`.mDataModel.languageFrom = DataBaseMgr.getInstance().getLanguageByTransCode(from)
        `this$0`.mDataModel.languageTo = DataBaseMgr.getInstance().getLanguageByTransCode(toLang)
        if (MixTypeUtils.isMixType(`this$0`.record.getOcrType())) {
            `this$0`.getTranslationViewModel().getTextFromFile(
                `this$0`.record.getFirstResult()?.getDownloadFile()!!, object : CustomHttpCallback {
                    override fun onSuccess(response: CustomHttpResponse?) {
                        val fromLanguage = response?.getToLanguage()
                        val texts = response?.getText()
                        if (fromLanguage?.isNotEmpty() == true && `this$0`.getTranslationViewModel().hasLanguageType(
                                fromLanguage
                            )) {
                            `this$0`.mDataModel.languageFrom = DataBaseMgr.getInstance().getLanguageByTransCode(fromLanguage)
                            `this$0`.mDataModel.languageTo = DataBaseMgr.getInstance().getLanguageByTransCode(if (TransCode.ZH.fullName == fromLanguage) {
                                TransCode.EN.fullName
                            } else {
                                TransCode.ZH.fullName
                            }
                            )
                        }
                        `this$0`.clearTranslateData()
                        val sb = StringBuilder()
                        if (texts?.isNotEmpty() == true) {
                            sb.append(texts[0].textContent)
                        }
                        `this$0`.lastText = sb.toString()
                        `this$0`.autoTranslateText(`this$0`.lastText, false)
                    }

                    override fun onFail(throwable: Throwable?) {
                        `this$0`.mDataBinding.contentText.setText("")
                    }

                })
        } else {
            val sbOriginalText = StringBuilder()
            for (item in `this$0`.record.getOcrResult()) {
                sbOriginalText.append(item.textContent)
            }
            `this$0`.mDataBinding.contentText.setText(sbOriginalText.toString())
            `this$0`.scheduleContentUpdate()
        }

        val ocrType = `this$0`.record.getOcrType()
        if (ocrType != RCOcrType.ImportAudio2Translate && ocrType != RCOcrType.ImportAudio2Text && `this$0`.record.getOcrType() != RCOcrType.SimultaneousInterpretation) {
            val videoType = `this$0`.record.getOcrType()
            if (videoType == RCOcrType.VideoVoice2Text || videoType == RCOcrType.VideoVoiceTranslate) {
                val videoResult = `this$0`.record.getFirstResult()
                if (videoResult != null && videoResult.getOriginalFile().isNotEmpty()) {
                    FileOpener.open(`this$0`.mActivity, videoResult.getOriginalFile())
                    (ImageLoader.with(`this$0`.mDataBinding.videoPlayer.posterImageView)
                        .load(videoResult.getOriginalFile()).applyOptions() as ImageRequest)
                        .into(`this$0`.mDataBinding.videoPlayer.posterImageView)
                    `this$0`.mDataBinding.videoPlayer.setUp(
                        videoResult.getOriginalFile(),
                        "",
                        Jzvd.SCREEN_NORMAL,
                        JZMediaSystem::class.java
                    )
                }
                return
            }
            `this$0`.mDataBinding.recyclerView.layoutManager = GridLayoutManager(`this$0`.mActivity, 6)
            `this$0`.mDataBinding.recyclerView.adapter = RecordAdapter(`this$0`.previewVM)
            val decoration = GridSpacingDecoration(
                `this$0`.previewVM,
                `this$0`.resources.getDimensionPixelSize(R.dimen.padding_4), 0)
            decoration.setEdgeSpacing(0)
            `this$0`.mDataBinding.recyclerView.addItemDecoration(decoration)
            val file1 = `this$0`.record.getOcrResult().map { it.getDisplayImage() }
            `this$0`.previewVM.submitList(file1)
            return
        }
        val firstResult = `this$0`.record.getFirstResult()
        if (firstResult != null && firstResult.getOriginalFile().isNotEmpty()) {
            FileOpener.open(`this$0`.mActivity, firstResult.getOriginalFile())
            `this$0`.mDataBinding.audioPlayer.setUp(
                firstResult.getOriginalFile(),
                "",
                Jzvd.SCREEN_NORMAL,
                JZMediaSystem::class.java
            )
        }

    }
}
