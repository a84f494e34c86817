/*
 * Screen for choosing a source and target language for file-based translation and then starting an
 * upload flow. Which flow runs depends on the OCR type passed in the fragment arguments. initView
 * sets the wording for that type and makes this fragment the layout's listener. It also observes
 * the two language LiveData of the activity-scoped VoiceTransModel and seeds them from saved
 * preferences. The language dialog writes each choice to both the model and preferences.
 * onUploadClick reads the language codes from the model at click time.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.DocumentTransListener
import com.zalnonix.palmtranslator.FragmentTransBinding
import com.zalnonix.palmtranslator.LanguageAnimationListener
import com.zalnonix.palmtranslator.NoOpAnimationListener
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils

@Route(path = "/app/docTranslate")
class DocumentTransFragment: BaseTransFragment<FragmentTransBinding>(),
    DocumentTransListener {
    /**
     * The arguments are read only on the first access to ocrType. The cast is to a non-null type,
     * so the arguments must hold an RCOcrType under the decoded key, or that first read throws.
     */
    private val ocrTypeLazy = lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType
    }
    /**
     * Scoped to the host activity, so other fragments of that activity that ask for
     * VoiceTransModel see the same languages.
     */
    private val dataModelLazy by activityViewModels<VoiceTransModel>()

    override fun onToLanguageClick() {
        showSelectLanguageDialog(false)
    }
    override fun onUploadClick() {
        when(ocrType) {
            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate
            -> {
                // The VIP check runs inside the video-selection callback. In its own callback, the
                // type is recorded in Config, and the task page receives the picked item (`it`)
                // and both translate codes, each null when no language is set.
                RouterUtils.toSelectVideo(mActivity) {
                    RouterUtils.openVipIntercept(mActivity, ocrType, autoOpen = Config.instance.hasUsage(ocrType)) {
                        Config.setCurrentOcrType(ocrType)
                        RouterUtils.toTaskPage(mActivity, ocrType, it, "", (getMDataModel().languageFrom.value as SolneRoLanguage?)?.translateCode, (getMDataModel().languageTo.value as SolneRoLanguage?)?.translateCode)
                    }
                }
            }
            else
             -> {
                // All other types, audio imports and documents included, go straight to the file
                // scanner with the same codes, and no VIP check is made here.
                RouterUtils.toScanFile(
                    mActivity,
                    ocrType,
                    (getMDataModel().languageFrom.value as SolneRoLanguage?)?.translateCode,
                    (getMDataModel().languageTo.value as SolneRoLanguage?)?.translateCode
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trans
    }

    override fun initView(binding: FragmentTransBinding) {
        SensorsReporter.trackView(
            pageName= OcrTypeMapper.map(ocrType)
        )
        binding.listener = this
        // Audio-import and video types get their own title and button text, and every other type
        // falls back to the document wording.
        when(ocrType){
            RCOcrType.ImportAudio2Translate,RCOcrType.ImportAudio2Text->{
                binding.tvTransTitle.setText(R.string.trans_audio)
                binding.tvUpload.setText(R.string.upload_audio)
            }
            RCOcrType.VideoVoice2Text,RCOcrType.VideoVoiceTranslate->{
                binding.tvTransTitle.setText(R.string.trans_video)
                binding.tvUpload.setText(R.string.upload_video)
            }
            else ->{
                binding.tvTransTitle.setText(R.string.trans_doc)
                binding.tvUpload.setText(R.string.upload_doc)
            }
        }
        observe(getMDataModel())
        observe(getMDataModel().languageFrom) {
            mDataBinding.tvFromLanguage.text = it.name
        }
        observe(getMDataModel().languageTo) {
            // The arrow icon tells apart target languages that carry a fileRecognitionCode from
            // those whose code is null or empty.
            if (!TextUtils.isEmpty(it.fileRecognitionCode)) {
                mDataBinding.ivArrow.setImageResource(R.drawable.ic_trans_note_to)
            }else{
                mDataBinding.ivArrow.setImageResource(R.drawable.ic_trans_arrow_to)
            }
            mDataBinding.tvToLanguage.text = it.name
        }
        // The saved names are looked up in the database and pushed into the model, and the
        // observers above then redraw the labels and the arrow.
        val prefer = PreferenceMgr.getInstance().translatePreference
        val fileFromLanguage = prefer.fileFromLanguage
        val fileToLanguage = PreferenceMgr.getInstance().translatePreference.fileToLanguage
        getMDataModel().setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fileFromLanguage))
        getMDataModel().setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(fileToLanguage))
    }

    fun getMDataModel(): VoiceTransModel = dataModelLazy

    fun getStatusBarColor() = Color.WHITE

    override fun onFromLanguageClick() {
        showSelectLanguageDialog(true)
    }

    fun showSelectLanguageDialog(isFrom: Boolean) {
        // The source language is cast to non-null, so the dialog needs it set, while the target
        // may be null.
        val fromLanguage: SolneRoLanguage = getMDataModel().languageFrom.value as SolneRoLanguage
        val toLanguage: SolneRoLanguage? = getMDataModel().languageTo.value as SolneRoLanguage?
        val dialog = LanguageDialog(fromLanguage, toLanguage, isFrom, LanguageDialogType.FILE, LanguageDialogType.TO_FILE, DialogType.TWO)
        dialog.show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                hideLanguage: SolneRoLanguage,
                showLanguage: SolneRoLanguage,
                toLanguage: SolneRoLanguage
            ) {
                // hideLanguage becomes the source and showLanguage the target, and the listener's
                // toLanguage argument is ignored. The names are persisted so initView restores
                // them on the next visit.
                getMDataModel().setLanguageFrom(hideLanguage)
                PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(hideLanguage.name)
                getMDataModel().setLanguageTo(showLanguage)
                PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(showLanguage.name)
            }
        })
    }

    override fun startLanguageSwitchAnimation() {
        // The swap animation runs only when the source's translateCode differs from the decoded
        // string, and a null source also counts as different.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != (getMDataModel().languageFrom.value as SolneRoLanguage?)?.translateCode) {
            // Slide the two language labels past the arrow towards each other's place
            val binding = mDataBinding
            val textViewWidth = binding.tvFromLanguage.width
            val imageViewWidth = binding.ivArrow.width
            // For a 200 px source label and a 40 px arrow, the source slides right by 240 px. The
            // target slides left by its own width plus the arrow width, and fillAfter keeps both
            // at their end positions.
            val translateRightAnim = TranslateAnimation(
                0F, (textViewWidth + imageViewWidth).toFloat(), 0F, 0F
            )
            translateRightAnim.duration = 600
            translateRightAnim.fillAfter = true
            binding.tvFromLanguage.startAnimation(translateRightAnim)
            binding.tvFromLanguage.bringToFront()
            val textViewToWidth = binding.tvToLanguage.width
            val translateLeftAnim = TranslateAnimation(
                0F, (-textViewToWidth - imageViewWidth).toFloat(), 0F, 0F
            )
            translateLeftAnim.duration = 600
            translateLeftAnim.fillAfter = true
            binding.tvToLanguage.startAnimation(translateLeftAnim)
            binding.tvToLanguage.bringToFront()
            // Only the rightward animation hands this fragment to a listener, while the leftward
            // one gets a listener with no effect.
            translateRightAnim.setAnimationListener(LanguageAnimationListener(this))
            translateLeftAnim.setAnimationListener(NoOpAnimationListener())
        }
    }

    /**
     * Every read returns the value cached by the lazy, so the arguments are parsed once.
     */
    val ocrType: RCOcrType
      get() = ocrTypeLazy.value

    override fun needShowStatus(): Boolean {
        return true
    }

    /**
     * Back finishes the whole host activity instead of popping this fragment.
     */
    override fun back() {
        mActivity.finish()
    }
}
