/*
 * Handles an RCOcrRecordBean delivered to the translation result screen and lays out the
 * fragment's binding to suit it. The bean is stored as `this$0`.record first, and every later step
 * reads that field, so the assignment must come before the rest. From the record's OCR type it
 * sets the title and image row, sets the language pair in mDataModel and fills the source text
 * before calling scheduleContentUpdate. It then sets up one of three things: the video player, the
 * audio player or a six-column image grid fed through previewVM.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.jzvd.JZMediaSystem
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.hd.trans.db.DataBaseMgr
import com.zalnonix.palmtranslator.FragmentTranslationResultBinding
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.OcrTypeUtils
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class RCTranslationResultFragmentInitViewLambda(
    val `$this_apply`: FragmentTranslationResultBinding,
    val `this$0`: RCTranslationResultFragment,
    val `$dataBinding$inlined`: FragmentTranslationResultBinding
) : Function1<RCOcrRecordBean, Unit> {
    /**
     * Page tracking reads the bean directly, and all other steps read the stored record.
     */
    override fun invoke(bean: RCOcrRecordBean) {
        `this$0`.record = bean
        // Camera results with a downloaded image can be toggled between text and image
        if (RCOcrType.CameraTranslate == `this$0`.record.ocrType && `this$0`.record.firstResult?.downloadFile?.isNotEmpty() == true) {
            // Clearing the children first means a repeated delivery rebuilds the factory's views
            // instead of adding to the old ones.
            `$this_apply`.swImage.removeAllViews()
            `$this_apply`.swImage.setFactory(RCTranslationResultFragment.DragImageViewFactory(
                `this$0`.mActivity)
            )
            // These in and out animations play when the switcher changes between its text and
            // image views.
            `$this_apply`.swImage.inAnimation =
                AnimationUtils.loadAnimation(`this$0`.mActivity, 17432576)
            `$this_apply`.swImage.outAnimation =
                AnimationUtils.loadAnimation(`this$0`.mActivity, 17432577)
            `$this_apply`.tabToggle.setVisible(true)
            `$this_apply`.tabToggle.setLeftText(`this$0`.getString(R.string.ocr_type_result_text))
            `$this_apply`.tabToggle.setRightText(`this$0`.getString(R.string.ocr_type_result_image))
            `$this_apply`.tvHint.setVisible(false)
            `$this_apply`.rvTransResult.setVisible(true)
            `$this_apply`.audioPlayer.setVisible(false)
        }
        // The page view is reported only once
        if (!`this$0`.isSubtitleShown) {
            `this$0`.isSubtitleShown = true
            // If the mapped page name equals one decoded constant, one view is tracked under
            // another decoded name. Otherwise two views are tracked: the mapped name, then the
            // mapped name with a decoded suffix appended.
            if (OcrTypeMapper.map(bean.ocrType) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                SensorsReporter.trackView(pageName = OcrTypeMapper.map(bean.ocrType))
                SensorsReporter.trackView(pageName = StringBuilder().append(OcrTypeMapper.map(bean.ocrType)).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
            }
        }
        // File types and camera records use the record's own name as the title, and any other type
        // uses a fixed string. Only camera records also call switchImage(false).
        if (OcrTypeUtils.isFileType(`this$0`.record.ocrType)) {
            `$this_apply`.tvTitle.setText(`this$0`.record.recordName)
            `$this_apply`.rrvImage.setVisible(false)
        } else if (`this$0`.record.ocrType == RCOcrType.CameraTranslate) {
            `$this_apply`.tvTitle.setText(`this$0`.record.recordName)
            `$this_apply`.rrvImage.setVisible(true)
            `this$0`.switchImage(false)
        } else {
            `$this_apply`.tvTitle.setText(R.string.recognition_result_text)
            `$this_apply`.rrvImage.setVisible(true)
        }
        // Each code falls back in order: the explicit language if it is non-empty, then the
        // language type's value, then a decoded constant. For example, an empty fromLanguage and a
        // null tranLangType give the constant.
        var from = if (
            `this$0`.record.firstResult?.fromLanguage?.isNotEmpty() == true
        ) {
            `this$0`.record.firstResult?.fromLanguage
        } else {
            `this$0`.record.firstResult?.tranLangType?.value ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        var toLang = if (`this$0`.record.firstResult?.toLanguage?.isNotEmpty() == true) {
            `this$0`.record.firstResult?.toLanguage
        } else {
            `this$0`.record.firstResult?.translateLangType?.value ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Both codes are resolved through the database lookup before they are handed to the data
        // model.
        `this$0`.mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByTransCode(from))
        `this$0`.mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByTransCode(toLang))
        // For file types, scheduleContentUpdate runs inside the callback, so the update follows
        // the loaded text.
        if (OcrTypeUtils.isFileType(`this$0`.record.ocrType)) {
            `this$0`.translationViewModel.getTextFromFile(
                `this$0`.record.firstResult?.downloadFile!!) { text ->
                // The file's text is the original: shown, then translated as the other records are
                `$this_apply`.tvSourceText.setText(text)
                `this$0`.scheduleContentUpdate()
            }
        } else {
            val sbOriginalText = StringBuilder()
            // Every item's textContent is joined in order with no separator, so "Hel" and "lo"
            // become "Hello".
            for (item in `this$0`.record.ocrResult) {
                sbOriginalText.append(item.textContent)
            }
            `$this_apply`.tvSourceText.setText(sbOriginalText.toString())
            `this$0`.scheduleContentUpdate()
        }

        val ocrType = `this$0`.record.ocrType
        // Imported audio and simultaneous interpretation skip to the audio player at the end.
        // Video types set up the video player and return, and every other type builds the image
        // grid and returns.
        if (ocrType != RCOcrType.ImportAudio2Translate && ocrType != RCOcrType.ImportAudio2Text && `this$0`.record.ocrType != RCOcrType.SimultaneousInterpretation) {
            val videoType = `this$0`.record.ocrType
            if (videoType == RCOcrType.VideoVoice2Text || videoType == RCOcrType.VideoVoiceTranslate) {
                val videoResult = `this$0`.record.firstResult
                if (videoResult != null && videoResult.originalFile.isNotEmpty()) {
                    // Clearing saved progress for this file stops playback resuming from an
                    // earlier position.
                    JZUtils.clearSavedProgress(`this$0`.mActivity, videoResult.originalFile)
                    // The poster frame is loaded from the same originalFile path that the player
                    // plays.
                    Glide.with(`$this_apply`.videoPlayer.posterImageView)
                        .load(videoResult.originalFile)
                        .into(`$this_apply`.videoPlayer.posterImageView)
                    `$this_apply`.videoPlayer.setUp(
                        videoResult.originalFile,
                        "",
                        Jzvd.SCREEN_NORMAL,
                        JZMediaSystem::class.java
                    )
                }
                return
            }
            // The grid has six spans, with padding_4 spacing between cells and zero spacing at the
            // edges.
            `$this_apply`.rvTransResult.layoutManager = GridLayoutManager(`this$0`.mActivity, 6)
            `$this_apply`.rvTransResult.adapter = RecordAdapter(`this$0`.previewVM)
            val decoration = GridSpacingDecoration(
                `this$0`.previewVM,
                `this$0`.resources.getDimensionPixelSize(R.dimen.padding_4), 0)
            decoration.setEdgeSpacing(0)
            `$this_apply`.rvTransResult.addItemDecoration(decoration)
            // One displayImage per ocrResult item, in record order, fills previewVM, which the
            // adapter above draws from.
            val file1 = `this$0`.record.ocrResult.map { it.displayImage }
            `this$0`.previewVM.setItems(file1)
            return
        }
        val firstResult = `this$0`.record.firstResult
        // The audio player is set up only when there is a first result with a non-empty
        // originalFile; otherwise it is left as it was.
        if (firstResult != null && firstResult.originalFile.isNotEmpty()) {
            JZUtils.clearSavedProgress(`this$0`.mActivity, firstResult.originalFile)
            `$this_apply`.audioPlayer.setUp(
                firstResult.originalFile,
                "",
                Jzvd.SCREEN_NORMAL,
                JZMediaSystem::class.java
            )
        }

    }
}
