/*
 * Runs an upload screen whose layout and language pickers depend on the RCOcrType passed in the
 * fragment arguments. initView chooses the source and target dialog types, hides or shows labels,
 * sets the description texts, and observes the activity-scoped VoiceTransModel so label text and
 * the target icon follow language changes, then loads the saved languages from preferences.
 * Language clicks open a LanguageDialog whose listener writes the choice to both the model and the
 * matching preference keys, which initView reads back on the next visit. Upload routes video types
 * through a video picker and a VIP check before the task page, and every other type to the
 * scan-file flow, passing the current translate codes.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.AbstractClickBinding
import com.zalnonix.palmtranslator.FromLabelAnimationListener
import com.zalnonix.palmtranslator.OcrTypeChecks
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.PageViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.NoOpAnimationListener
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils

@Route(path = "")
class UploadDocumentFragment : BaseDataBindingFragment(), PageViewModel {

    /**
     * Asks the base fragment to draw a status bar, coloured white by getStatusBarColor.
     */
    override fun needShowStatus(): Boolean = true

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    /**
     * Null means the screen picks only a source language; initView sets this for non-media types,
     * and the restore step and showSelectLanguageDialog branch on that null.
     */
    private var toLanguageType: LanguageDialogType? = null

    /**
     * Assigned in every branch of initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fromLanguageType: LanguageDialogType

    /**
     * Scoped to the host activity, so the selected languages are shared with other fragments of
     * that activity and outlive this fragment's view.
     */
    val mDataModel: VoiceTransModel by activityViewModels()

    /**
     * Read lazily on first use, which is the tracking call in initView; the fragment must be
     * created with this argument, because a missing value fails the non-null cast.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_translate_upload
    }

    /**
     * Order matters: view visibility and dialog types are set first, observers are attached next,
     * and the saved languages are pushed into the model last so the observers render them.
     */
    override fun initView(binding: ViewDataBinding) {
        val dataBinding = binding as AbstractClickBinding
        SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrType))
        dataBinding.setViewModel(this@UploadDocumentFragment)
        // Media types hide the title and use the image, subtitle and action labels; voice types
        // pair VOICE with TO_VOICE, other media types pair FILE with TO_FILE.
        if (OcrTypeChecks.isMediaType(ocrType)) {
            ViewUtils.setVisible(dataBinding.titleText, false)
            if (OcrTypeChecks.isVoiceType(ocrType)) {
                fromLanguageType = LanguageDialogType.VOICE
                toLanguageType = LanguageDialogType.TO_VOICE
            } else {
                fromLanguageType = LanguageDialogType.FILE
                toLanguageType = LanguageDialogType.TO_FILE
            }
        } else {
            // Non-media types show only the title and have no target picker, using the voice
            // source preference.
            ViewUtils.setVisible(dataBinding.imageView, false)
            ViewUtils.setVisible(dataBinding.subtitleText, false)
            ViewUtils.setVisible(dataBinding.actionText, false)
            ViewUtils.setVisible(dataBinding.titleText, true)
            fromLanguageType = LanguageDialogType.VOICE
            toLanguageType = null
        }

        when {
            // The else branch covers audio and also any non-media type that is neither document
            // nor video.
            OcrTypeChecks.isDocumentType(ocrType) -> {
                dataBinding.descriptionText.setText(R.string.text_document_description)
                dataBinding.footerText.setText(R.string.text_upload_format)
            }
            OcrTypeChecks.isVideoType(ocrType) -> {
                dataBinding.descriptionText.setText(R.string.text_video_description)
                dataBinding.footerText.setText(R.string.text_upload_video_format)
            }
            else -> {
                dataBinding.descriptionText.setText(R.string.text_audio_description)
                dataBinding.footerText.setText(R.string.text_upload_audio_format)
            }
        }
        observe(mDataModel)
        // Both labels get the source name because which of them is visible depends on the mode
        // chosen above.
        observe(mDataModel.languageFrom) {
            (mDataBinding as AbstractClickBinding).actionText.text = it.name
            (mDataBinding as AbstractClickBinding).titleText.text = it.name
        }
        // The icon reflects whether the target language carries an aliAppKey for voice or a
        // fileRecognitionCode for files; with no target type only the subtitle text changes.
        observe(mDataModel.languageTo) {
            if (toLanguageType == LanguageDialogType.TO_VOICE) {
                if (!TextUtils.isEmpty(it.aliAppKey)) {
                    (mDataBinding as AbstractClickBinding).imageView.setImageResource(R.mipmap.to_voice_ali_ype_icon)
                } else {
                    (mDataBinding as AbstractClickBinding).imageView.setImageResource(R.mipmap.to_voice_ype_icon)
                }
            } else if (toLanguageType == LanguageDialogType.TO_FILE) {
                if (!TextUtils.isEmpty(it.fileRecognitionCode)) {
                    (mDataBinding as AbstractClickBinding).imageView.setImageResource(R.mipmap.to_voice_ali_ype_icon)
                } else {
                    (mDataBinding as AbstractClickBinding).imageView.setImageResource(R.mipmap.to_voice_ype_icon)
                }
            }
            (mDataBinding as AbstractClickBinding).subtitleText.text = it.name
        }
        // Restore the last used languages for the current dialog type
        if (toLanguageType == null) {
            // Source-only screens restore just the source language, from the voice preference.
            mDataModel.setLanguageFrom(
                DataBaseMgr.getInstance().getLanguageByName(
                    PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
                )
            )
        } else {
            // The empty else branch handles any other value, which initView never assigns.
            when (toLanguageType) {
                LanguageDialogType.TO_VOICE -> {
                    mDataModel.setLanguageFrom(
                        DataBaseMgr.getInstance().getLanguageByName(
                            PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
                        )
                    )
                    mDataModel.setLanguageTo(
                        DataBaseMgr.getInstance().getLanguageByName(
                            PreferenceMgr.getInstance().translatePreference.voiceToLanguage
                        )
                    )
                }
                LanguageDialogType.TO_FILE -> {
                    mDataModel.setLanguageFrom(
                        DataBaseMgr.getInstance().getLanguageByName(
                            PreferenceMgr.getInstance().translatePreference.fileFromLanguage
                        )
                    )
                    mDataModel.setLanguageTo(
                        DataBaseMgr.getInstance().getLanguageByName(
                            PreferenceMgr.getInstance().translatePreference.fileToLanguage
                        )
                    )
                }
                else -> {
                }
            }
        }
    }


    /**
     * Runs only when the current source translate code differs from the decoded label code. The
     * action label slides right by its width plus the icon width and the subtitle slides left by
     * its width plus the icon width; for a 120px action label, 100px subtitle and 48px icon that
     * is +168 and -148. fillAfter keeps both labels at their end positions.
     */
    override fun animateLanguageLabels() {
        val fromLabelCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fromLanguage =
            mDataModel.languageFrom.value as SolneRoLanguage?
        if (fromLabelCode != fromLanguage?.translateCode) {
            // Slide both labels across the icon between them
            val distanceX: Int =
                (mDataBinding as AbstractClickBinding).actionText.width +
                    (mDataBinding as AbstractClickBinding).imageView.width
            val animationLeft = TranslateAnimation(0f, distanceX.toFloat(), 0f, 0f)
            animationLeft.duration = 600
            animationLeft.fillAfter = true
            (mDataBinding as AbstractClickBinding).actionText.startAnimation(animationLeft)
            (mDataBinding as AbstractClickBinding).actionText.bringToFront()

            val distance: Int =
                -(mDataBinding as AbstractClickBinding).subtitleText.width -
                    (mDataBinding as AbstractClickBinding).imageView.width
            val animationRight = TranslateAnimation(0f, distance.toFloat(), 0f, 0f)
            animationRight.duration = 600
            animationRight.fillAfter = true
            (mDataBinding as AbstractClickBinding).subtitleText.startAnimation(animationRight)
            (mDataBinding as AbstractClickBinding).subtitleText.bringToFront()


            // Only the left-moving animation gets a listener that holds this fragment; the right
            // one gets a no-op listener.
            animationLeft.setAnimationListener(FromLabelAnimationListener(this))
            animationRight.setAnimationListener(NoOpAnimationListener())
        }
    }


    /**
     * true tells the dialog the user is changing the source language.
     */
    override fun onFromLanguageClick() {
        showSelectLanguageDialog(true)
    }


    /**
     * false tells the dialog the user is changing the target language.
     */
    override fun onToLanguageClick() {
        showSelectLanguageDialog(false)
    }

    /**
     * Finishes the whole host activity rather than popping this fragment.
     */
    override fun back() {
        mActivity.finish()
    }

    /**
     * For video types the chain is picker, then VIP check, then a usage decrement, then the task
     * page; the decrement happens only once the VIP callback fires. The translate codes are null
     * if no language is set in the model.
     */
    override fun onUploadClick() {
        if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
            RouterUtils.toSelectVideo(mActivity) { path ->
                RouterUtils.openVipIntercept(
                    mActivity, ocrType, callback = {
                        Config.instance.decrementUsage(ocrType)
                        RouterUtils.toTaskPage(
                            mActivity,
                            ocrType,
                            path,
                            "",
                            (mDataModel.languageFrom.value as SolneRoLanguage?)?.translateCode,
                            (mDataModel.languageTo.value as SolneRoLanguage?)?.translateCode
                        )
                    }
                )
            }

        } else {
            // Non-video types skip the picker and VIP check and go straight to the scan-file flow
            // with the current codes.
            RouterUtils.toScanFile(
                mActivity,
                ocrType,
                (mDataModel.languageFrom.value as SolneRoLanguage?)?.translateCode,
                (mDataModel.languageTo.value as SolneRoLanguage?)?.translateCode
            )
        }

    }

    /**
     * The source language in the model is cast to non-null, so it must be set before this is
     * called; initView's restore step does this.
     */
    fun showSelectLanguageDialog(isFrom: Boolean) {
        // A source-only screen passes no target language to the dialog even if the model holds
        // one.
        val toLanguage: SolneRoLanguage? = if (isFrom && toLanguageType == null) {
            null
        } else {
            mDataModel.languageTo.value as SolneRoLanguage?
        }
        val dialog = LanguageDialog(
            mDataModel.languageFrom.value as SolneRoLanguage,
            toLanguage,
            isFrom,
            fromLanguageType,
            toLanguageType,
            DialogType.TWO
        )
        // show commits a fragment transaction, so the listener set on the next line is in place
        // before the dialog can report a choice.
        dialog.show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                from: SolneRoLanguage,
                to: SolneRoLanguage,
                language: SolneRoLanguage
            ) {
                // Each choice is stored under the preference key that matches the dialog type,
                // which are the same keys initView reads to restore languages.
                if (fromLanguageType == LanguageDialogType.VOICE) {
                    mDataModel.setLanguageFrom(from)
                    PreferenceMgr.getInstance().translatePreference
                        .saveVoiceFromLanguage(from.name)
                } else if (fromLanguageType == LanguageDialogType.FILE) {
                    mDataModel.setLanguageFrom(from)
                    PreferenceMgr.getInstance().translatePreference
                        .saveFileFromLanguage(from.name)
                }
                // When there is no target type, the dialog's target value is ignored and neither
                // the model nor the preferences change.
                if (toLanguageType == LanguageDialogType.TO_VOICE) {
                    mDataModel.setLanguageTo(to)
                    PreferenceMgr.getInstance().translatePreference
                        .saveVoiceToLanguage(to.name)
                } else if (toLanguageType == LanguageDialogType.TO_FILE) {
                    mDataModel.setLanguageTo(to)
                    PreferenceMgr.getInstance().translatePreference
                        .saveFileToLanguage(to.name)
                }
            }
        })
    }

    companion object {
        const val defaultValue = 0
    }
}
