/*
 * Runs one conversion, translation or recognition job and shows its progress. initArgs reads the
 * job type, file path and options from the arguments, and initView chooses which views to show for
 * that type. The start button then passes the job to the activity-scoped QuickTransformViewModel.
 * LiveData from that view model drives the progress bar and the cancelPending flag; when a record
 * arrives, the fragment opens a result screen and finishes the activity. Source and target
 * languages live in the shared VoiceTransModel. They are seeded from saved preferences at the end
 * of initView and changed through LanguageDialog or the swap control.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.graphics.Color
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AnimationEndListener
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.TransBaseFragment
import com.zalnonix.palmtranslator.FragmentAnimationListener2
import com.zalnonix.palmtranslator.LanguageChangeListener
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.QuickTransformBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.isAudioOrVideo
import com.zalnonix.palmtranslator.isTranslate
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.SetSuffixDialog
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.QuickToast

/**
 * Screen reached through the router path above. initArgs must run before initView, because
 * initView reads ocrType and filePath on its first lines.
 */
@Route(path = "/app/quickTransforme")
class QuickTransformFragment : TransBaseFragment<QuickTransformBinding>() {

    /**
     * Assigned only in initArgs, either from the arguments or from the first OCR result; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ocrType: RCOcrType

    /**
     * Left empty when the job comes from ocrResultList or when the argument is missing, so
     * FileUtils checks on it match no file type.
     */
    lateinit var filePath: String

    /**
     * Set to true when a job starts or any progress value arrives, and reset to false by a record
     * or a toast message; while it is true, back presses and the start button open the cancel
     * dialog instead.
     */
    var cancelPending = false

    /**
     * Stays null unless initView picks TXT for audio or video translation or the suffix dialog
     * sets it; the start action falls back to TXT when it is null.
     */
    var fileType: RCFileType? = null

    /**
     * Set only in the translate and voice-to-text branches of initView; in the remaining branch
     * the language layout is hidden, so the language dialogs are not offered there.
     */
    lateinit var fromDialogType: LanguageDialogType

    /**
     * Null means single-language mode: the dialog gets no target language when the source is
     * chosen, and initView seeds only the source language.
     */
    private var toDialogType: LanguageDialogType? = null

    lateinit var quickToast: QuickToast

    /**
     * Scoped to the hosting activity, so the job state outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    val quickViewModel: QuickTransformViewModel by activityViewModels()


    /**
     * Holds the languageFrom and languageTo LiveData that the labels observe and the job reads as
     * source and target codes.
     */
    val mDataModel: VoiceTransModel by activityViewModels()

    /**
     * Returning true consumes the back press while a job is pending; false leaves it to the
     * default handling.
     */
    override fun onBackPressed(): Boolean {
        return if (cancelPending) {
            showCancelDialog()
            true
        } else {
            false
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_quick_transform
    /**
     * When the fragment was given OCR results, the type comes from the first result and there is
     * no file path; otherwise the type defaults to Pdf2Word and the path to an empty string if
     * either argument is missing.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)

        if (ocrResultList.isEmpty()) {
            ocrType =
                (args.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?)
                    ?: RCOcrType.Pdf2Word
            filePath = args.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        } else {
            ocrType = ocrResultList[0].ocrType
            filePath = ""
        }

    }




    private val preDocumentTranslateLanguage by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    private val postDocumentTranslateLanguage by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    // 要提取的页向量
    private val pageNumbers by lazy {
        // May be null; it is passed unchanged as the page range of the job.
        arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    // pdf文件密码
    private val password by lazy {
        // Falls back to an empty string when the key is missing; it is null only when the fragment
        // has no arguments at all.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }
    // pdf选项列表
    private val pdfOptionBeans by lazy {
        arguments?.getParcelableArrayList<PdfOptionsBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    // OCR结果集合
    val ocrResultList: List<RCOcrResultBean> by lazy {
        // An empty list selects the file-based job in both initArgs and the start action; a
        // non-empty list sends the stored results to quickViewModel.ocr instead.
        arguments?.getParcelableArrayList<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: arrayListOf()
    }

    override fun initView(binding: QuickTransformBinding) {
        // The page name joins a decoded prefix with the mapped name of the OCR type; the audio and
        // video translate branch reports a second page view in the same way.
        SensorsReporter.trackView(pageName = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(OcrTypeMapper.map(ocrType)).toString())

        // Listeners must be attached here, before the final branch below calls performClick on the
        // start button.
        setListener()
        binding.typeDescText.text = ocrType.des
        // 前两种类型显示固定文案，其余显示文件名
        binding.fileNameText.text = when (ocrType.ordinal) {
            0 -> {
                getString(R.string.label_camera2text)
            }
            1 -> {
                getString(R.string.label_import_image2text)
            }
            else -> {
                FileUtils.getNameFromPath(filePath)
            }
        }

        // Translate types hide the single language label. Audio and video translation shows the
        // output-type picker, defaulting to TXT, while the other translate types show the pay
        // button instead.
        if (ocrType.isTranslate()) {
            ViewUtils.setVisible(binding.languageText, false)
            ViewUtils.setVisible(binding.payButton, false)
            if (ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.VideoVoiceTranslate) {
                ViewUtils.setVisible(binding.fileTypeLayout, true)
                fileType = RCFileType.TXT
                binding.fileTypeText.text =StringDecoder.decode(byteArrayOf(), byteArrayOf())

                SensorsReporter.trackView(pageName = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(OcrTypeMapper.map(ocrType)).toString())
            } else {
                ViewUtils.setVisible(binding.payButton, true)
                ViewUtils.setVisible(binding.fileTypeLayout, false)
            }
            // Audio and video types open voice language lists in the dialog, and all other
            // translate types open file language lists.
            fromDialogType = if (ocrType.isAudioOrVideo) {
                LanguageDialogType.VOICE
            } else {
                LanguageDialogType.FILE
            }
            toDialogType = if (ocrType.isAudioOrVideo) {
                LanguageDialogType.TO_VOICE
            } else {
                LanguageDialogType.TO_FILE
            }


        } else if (RCOcrType.ImportAudio2Text == ocrType || RCOcrType.VideoVoice2Text == ocrType) {
            // Voice-to-text needs only a source language, so the pair of labels and the swap icon
            // give way to the single language label, and the button text changes.
            ViewUtils.setVisible(binding.swapIcon, false)
            ViewUtils.setVisible(binding.toLanguageText, false)
            ViewUtils.setVisible(binding.fromLanguageText, false)
            ViewUtils.setVisible(binding.languageText, true)
            ViewUtils.setVisible(binding.fileTypeLayout, false)
            fromDialogType = LanguageDialogType.VOICE
            toDialogType = null
            val voice2textText = getString(R.string.voice2text)
            mDataBinding.startButton.text = voice2textText
        } else {
            // Types without a language choice go straight to the recognizing layout, and the
            // programmatic click runs the same start listener, including the VIP check.
            ViewUtils.setVisible(binding.languageLayout, false)
            ViewUtils.setVisible(binding.recognizeLayout, true)
            ViewUtils.setVisible(binding.fileTypeLayout, false)
            mDataBinding.startButton.performClick()
        }


        // Ordinals 36 and 37 go straight to the record result. For 38 and 39 the download file
        // decides: a txt file opens toRecordWithBool with true, and any other non-empty file opens
        // toRecordResult. When that file is null or empty, nothing opens, but usage is still
        // decremented and the activity finishes.
        this.observe(quickViewModel.record) { item ->
            cancelPending = false
            when (ocrType.ordinal) {
                36,
                37 -> {
                    RouterUtils.toRecordResult(mActivity, item, false)
                }
                38,
                39 -> {
                    val result = item.firstResult
                    val uploadFile = result?.downloadFile
                    if (uploadFile != null && uploadFile.isNotEmpty()) {
                        if (FileUtils.isTxtFile(uploadFile)) {
                            RouterUtils.toRecordWithBool(mActivity, item, true)
                        } else if (FileUtils.isPdfFile(uploadFile)) {
                            RouterUtils.toRecordResult(mActivity, item, false)
                        } else {
                            RouterUtils.toRecordResult(mActivity, item, false)
                        }
                    }
                }
                else -> {
                    // Every other type routes through Router2 with the lite form of the record as
                    // a parcelable.
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.asLite())
                        .navigation(mActivity)
                }
            }
            // Usage for this type is counted down once per delivered record, before the activity
            // closes.
            Config.instance.decrementUsage(ocrType)
            mActivity.finish()
        }

        // Any progress value marks the job as cancelable. Progress 79 shows the first status
        // string, and 80 or more shows the second one.
        this.observe(quickViewModel.progress) { progress ->
            cancelPending = true
            binding.progressBar.progress = progress
            binding.progressText.text = "$progress%"
            // Status text switches once progress reaches 80%
            if (progress >= 80) {
                binding.statusText.text = getString(2131821609)
            } else {
                binding.statusText.text = getString(2131821608)
            }
        }

        // A toast message ends the pending state, so the next back press is no longer intercepted.
        this.observe(quickViewModel.toastMessage) {
            cancelPending = false
        }
        this.observe(quickViewModel.getToastMessage(), QuickTransformFragmentInitViewLambda3(this))
        this.observe(mDataModel)

        // The source language name feeds both the two-language label and the single label used by
        // voice-to-text; a null language clears both.
        this.observe(mDataModel.languageFrom) { language ->
            mDataBinding.fromLanguageText.text = language?.name
            mDataBinding.languageText.text = language?.name
        }


        this.observe(mDataModel.languageTo) { language ->
            mDataBinding.toLanguageText.text = language?.name
        }


        //按 RCOcrType 的序号显示不同的文件图标
        when (ocrType.ordinal) {
            0 -> {
                binding.sourceFileIcon.setImageResource(2131624287)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_excel)
            }
            1 -> {
                binding.sourceFileIcon.setImageResource(2131624287)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_word)
            }
            12 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_ppt)
            }
            13 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_word)
            }
            14 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_excel)
            }
            23 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                binding.targetFileIcon.setImageResource(2131624287)
            }
            24 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_txt)
            }
            25 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                binding.targetFileIcon.setImageResource(2131624273)
            }
            26 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_word)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_pdf)
            }
            27 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_ppt)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_pdf)
            }
            28 -> {
                binding.sourceFileIcon.setImageResource(R.drawable.icon_file_excel)
                binding.targetFileIcon.setImageResource(R.drawable.icon_file_pdf)
            }
            // Single-file types hide the arrow and target icon. Type 35 picks the source icon from
            // the path extension, and a path that matches none of the checks keeps the layout's
            // default icon.
            35->{
                ViewUtils.setVisible(binding.arrowIcon, false)
                ViewUtils.setVisible(binding.targetFileIcon, false)
                if (FileUtils.isWordFile(filePath)){
                    binding.sourceFileIcon.setImageResource(R.drawable.icon_file_word)
                }else if (FileUtils.isExcelFile(filePath)){
                    binding.sourceFileIcon.setImageResource(R.drawable.icon_file_excel)
                }else if (FileUtils.isPdfFile(filePath)){
                    binding.sourceFileIcon.setImageResource(R.drawable.icon_file_pdf)
                }else if (FileUtils.isPptFile(filePath)){
                    binding.sourceFileIcon.setImageResource(R.drawable.icon_file_ppt)
                }else if (FileUtils.isTxtFile(filePath)){
                    binding.sourceFileIcon.setImageResource(R.drawable.icon_file_txt)
                }
            }
            // Ordinal 37 has no case of its own and falls to the else icon.
            36, 37, 38, 39->{
                ViewUtils.setVisible(binding.arrowIcon, false)
                ViewUtils.setVisible(binding.targetFileIcon, false)
                when (ocrType.ordinal) {
                    36->{
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_jpg)
                    }
                    38->{
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_png)
                    }
                    39->{
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_bmp)
                    }
                    else -> {
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_new_jeg)
                    }
                }
            }
            // Ordinal 64 has no case of its own and falls to the else icon.
            63, 64, 65, 66->{
                ViewUtils.setVisible(binding.arrowIcon, false)
                ViewUtils.setVisible(binding.targetFileIcon, false)
                when (ocrType.ordinal) {
                    63->{
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_md)
                    }
                    65->{
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_ofd)
                    }
                    66->{
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_xps)
                    }
                    else -> {
                        binding.sourceFileIcon.setImageResource(R.drawable.icon_file_latex)
                    }
                }
            }

            else -> {
            }
        }


        //按语言对话框类型加载默认语言
        if (toDialogType != null && toDialogType == LanguageDialogType.TO_VOICE) {
            // TO_VOICE seeds both languages from the voice preference pair, TO_FILE from the file
            // preference pair, and null seeds only the source from the voice preference.
            val voiceFromLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
                byteArrayOf(),
                byteArrayOf(),
                PreferenceMgr.getInstance()
            ).voiceFromLanguage
            val voiceToLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
                byteArrayOf(),
                byteArrayOf(),
                PreferenceMgr.getInstance()
            ).voiceToLanguage
            // Languages are looked up by their stored name; setting them on mDataModel fires the
            // label observers registered above.
            mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(voiceFromLanguage))
            mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(voiceToLanguage))
        } else if (toDialogType != null && toDialogType == LanguageDialogType.TO_FILE) {
            //文档翻译
            val fileFromLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
                byteArrayOf(),
                byteArrayOf(),
                PreferenceMgr.getInstance()
            ).fileFromLanguage
            val fileToLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
                byteArrayOf(),
                byteArrayOf(),
                PreferenceMgr.getInstance()
            ).fileToLanguage
            mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fileFromLanguage))
            mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(fileToLanguage))
        } else if (toDialogType == null) {
            // Both voice-to-text and the auto-start types reach this branch, because toDialogType
            // is only assigned in the translate branch and otherwise keeps its initial null.
            val voiceFromLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
                byteArrayOf(),
                byteArrayOf(),
                PreferenceMgr.getInstance()
            ).voiceFromLanguage
            mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(voiceFromLanguage))
        }

    }

    fun setListener() {
        ViewUtils.setClickListener(mDataBinding.startButton) {
            // While a job runs, the start button acts as a cancel button.
            if (cancelPending) {
                showCancelDialog()
            } else {
                // Suffix label of the selected output file type
                val type = fileType?.run {
                    // Maps fileType ordinals 0, 2, 5 and 16 to suffix labels, and any other
                    // ordinal or a null type to an empty string; the suffix dialog below uses the
                    // same mapping, so changes must be made in both places.
                    when (ordinal) {
                        0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        16 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> ""
                    }
                } ?: ""
                SensorsReporter.trackClick(OcrTypeMapper.map(ocrType), type, elementName = mDataBinding.startButton.text.toString())
                // The key joins the mapped type name and the button text with an underscore, for
                // example "X_Start" for a mapped name X and the text Start.
                val key = "${OcrTypeMapper.map(ocrType)}_${mDataBinding.startButton.text}"
                // The extra view event is sent only when the user is neither VIP nor has usage
                // left for this type.
                if (!(AppPreferences.currentUser.isVip || Config.instance.hasUsage(ocrType))) SensorsReporter.trackView(name = type)
                // The trailing lambda is handed to openVipIntercept with the type and key. It
                // switches the screen to the recognizing state and starts the job.
                RouterUtils.openVipIntercept(mActivity, ocrType, key) {
                    ViewUtils.setVisible(mDataBinding.languageLayout, false)
                    ViewUtils.setVisible(mDataBinding.recognizeLayout, true)
                    mDataBinding.startButton.text = getString(R.string.cancel)
                    mDataBinding.startButton.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    mDataBinding.startButton.background = resources.getDrawable(R.drawable.bg_ocr_cancel, null)
                    // Languages are read from the shared model and may be null when none is set;
                    // fileType falls back to TXT.
                    if (ocrResultList.isEmpty()) {
                        quickViewModel.quickTransForm(
                            type = ocrType,
                            filePath = filePath,
                            imgPwd = password,
                            fileType = fileType ?: RCFileType.TXT,
                            source = mDataModel.languageFrom?.value?.translateCode,
                            target = mDataModel.languageTo?.value?.translateCode,
                            range = pageNumbers,
                            pdfOptions = pdfOptionBeans
                        )
                    } else {
                        quickViewModel.ocr(
                            ocrResults = ocrResultList
                        )
                    }
                    // Set after the job call, so the next tap on the button, which now reads
                    // cancel, opens the cancel dialog.
                    cancelPending = true
                }
            }
        }
        // The single label and the source label both open the dialog in source mode.
        ViewUtils.setClickListener(mDataBinding.languageText) {
            showLanguageDialog(true)
        }
        ViewUtils.setClickListener(mDataBinding.fromLanguageText) {
            showLanguageDialog(true)
        }

        ViewUtils.setClickListener(mDataBinding.toLanguageText) {
            showLanguageDialog(false)
        }

        ViewUtils.setClickListener(mDataBinding.swapIcon) {

            // The swap runs only when the source translate code differs from the decoded constant
            // it is compared with.
            val from = MismatchMessageBuilder.getLiveDataValue(
                byteArrayOf(),
                byteArrayOf(),
                mDataModel.languageFrom
            ) as SolneRoLanguage?
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != from?.translateCode) {
                //移动文字
                val translationBt3XPositionValue =
                    MismatchMessageBuilder.getViewWidth(byteArrayOf(), byteArrayOf(), mDataBinding.fromLanguageText)
                // The source label slides right by its own width plus the swap icon's width. For a
                // width of 200 and an icon of 40 it moves 240 pixels, while the target label moves
                // the mirrored amount left.
                val translationButtoXPositionRValue = (translationBt3XPositionValue +
                        mDataBinding.swapIcon.width).toFloat()
                val translationAnimation =
                    TranslateAnimation(0F, translationButtoXPositionRValue, 0F, 0F)
                translationAnimation.duration = 600L
                // fillAfter keeps both labels at their end positions after the 600 ms animations;
                // the listeners react when they end.
                translationAnimation.fillAfter = true
                mDataBinding.fromLanguageText.startAnimation(translationAnimation)
                mDataBinding.fromLanguageText.bringToFront()


                val icrTextViewXPositionValue =
                    -MismatchMessageBuilder.getViewWidth(byteArrayOf(), byteArrayOf(), mDataBinding.toLanguageText)
                val icrTextViewXPositionRValue = (icrTextViewXPositionValue -
                        mDataBinding.swapIcon.width).toFloat()

                val icrTextViewAnimation =
                    TranslateAnimation(0F, icrTextViewXPositionRValue, 0F, 0F)
                icrTextViewAnimation.duration = 600L
                icrTextViewAnimation.fillAfter = true
                mDataBinding.toLanguageText.startAnimation(icrTextViewAnimation)
                mDataBinding.toLanguageText.bringToFront()


                translationAnimation.setAnimationListener(FragmentAnimationListener2(this))

                icrTextViewAnimation.setAnimationListener(AnimationEndListener())
            }

        }

        ViewUtils.setClickListener(mDataBinding.backIcon) {
            mActivity.finish()
        }

        // Reports a cashier event for the mapped type with a decoded subitem, then opens the
        // cashier with an empty argument.
        ViewUtils.setClickListener(mDataBinding.payButton) {
            SensorsReporter.trackCashier(
                name = OcrTypeMapper.map(ocrType),
                subitem = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            RouterUtils.openCashier(mActivity, "")
        }

        ViewUtils.setClickListener(mDataBinding.fileTypeLayout) {
            // The dialog opens with the current fileType preselected. A selection updates both the
            // field used by the start action and the visible suffix label.
            SetSuffixDialog(mActivity, fileType).apply {
                onSuffixSelected = {
                    this@QuickTransformFragment.fileType = it
                    // Suffix label of the chosen output file type
                    mDataBinding.fileTypeText.text = when (it.ordinal) {
                        0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        16 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> ""
                    }
                }
                animationStyle = R.style.BottomAnimStyle
                // Shown anchored to the bottom of the fragment's root view, with the bottom
                // animation style set before display.
                showAtLocation(mDataBinding.root, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    // isFrom 为 true 时选择源语言；没有目标语言类型时不带目标语言
    private fun showLanguageDialog(isFrom: Boolean) {
        val to = if (isFrom && toDialogType == null) {
            null
        } else {
            MismatchMessageBuilder.getLiveDataValue(
                byteArrayOf(),
                byteArrayOf(),
                mDataModel.languageTo
            ) as SolneRoLanguage?
        }
        // The cast to non-null SolneRoLanguage requires languageFrom to hold a language; a null
        // value throws before the dialog is built.
        val from = MismatchMessageBuilder.getLiveDataValue(
            byteArrayOf(),
            byteArrayOf(),
            mDataModel.languageFrom
        ) as SolneRoLanguage
        val dialog = LanguageDialog(from, to, isFrom, fromDialogType, toDialogType, DialogType.TWO)
        dialog.show(
            mActivity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Language changes come back through LanguageChangeListener, which receives this fragment.
        dialog.setOnLanguageChangedListener(LanguageChangeListener(this))
    }

    fun showCancelDialog() {
        val dialog = TwoButtonDialog(
            mActivity,
            R.string.ocr_cancel_dialog_title,
            R.string.ocr_cancel_dialog_confirm,
            R.string.ocr_cancel_dialog_cancel
        )
        dialog.negativeListener = {
            dialog.dismiss()
        }
        // Confirming dismisses the dialog and cancels the view model's whole coroutine scope, but
        // only when an ocrTask exists. It then posts 100 to the toast LiveData, whose observer
        // clears cancelPending, and finishes the activity.
        dialog.positiveListener = {
            dialog.dismiss()
            quickViewModel.apply {
                ocrTask?.run {
                    viewModelScope.cancel(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                mutableToastMessage.value = 100
            }
            mActivity.finish()
        }
        dialog.show()

    }
    companion object {
        const val DEFAULT_CODE = 0
    }

}
