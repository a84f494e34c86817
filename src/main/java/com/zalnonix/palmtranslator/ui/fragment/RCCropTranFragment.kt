/*
 * Runs a crop-and-translate screen. It reads an OCR result bean from its arguments, hosts an inner
 * crop fragment for the chosen image, and lets the user pick the source and target languages
 * before recognition starts. Language picks flow from the shared VoiceTransModel observers into
 * both the labels and the bean, so the bean holds the current codes when recognition runs.
 * Recognition starts through saveOrRecognize, either at once or behind the VIP intercept.
 * CropTranViewModel then reports loading, progress and the final record, and the screen opens the
 * after-crop view, cancels pending work and finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.CropActionListener
import com.zalnonix.palmtranslator.CropTranBinding
import com.zalnonix.palmtranslator.EmptyAnimationListener
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SlideAnimationListener
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.QuickToast
import java.io.File

@Route(path = "/app/cropTran")
class RCCropTranFragment : RCBaseCropFragment<CropTranBinding>(), CropActionListener {
    /**
     * Set in initArgs and changed by the language observers. It must exist before initView runs,
     * because those observers and the child fragment read it.
     */
    private lateinit var ocrResult: RCOcrResultBean

    val viewModel: CropTranViewModel by activityViewModels()

    val mDataModel: VoiceTransModel by activityViewModels()

    lateinit var quickToast: QuickToast
    /**
     * Stays null when the original file is missing, which is why every use goes through a safe
     * call.
     */
    var innerCropFragment: RCInnerCropOneFragment? = null
    /**
     * True only while the target language has a non-empty fileRecognitionCode. It decides whether
     * a tap on fileIcon may swap the languages.
     */
    var fileRecognitionEnabled = false
    /**
     * When true, leaving the screen hands back RESULT_OK with an empty list extra instead of just
     * finishing.
     */
    var returnResult = false

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        returnResult = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        // The !! throws if the bean argument is absent, so every caller must supply it.
        val decode = args.getParcelable<RCOcrResultBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        ocrResult = decode
    }

    override fun initView(binding: CropTranBinding) {
        quickToast = QuickToast(mActivity)
        when {
            // Two particular mapped OCR types report under fixed page names, and every other type
            // reports under its own mapped name.
            OcrTypeMapper.map(ocrType) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> SensorsReporter.trackView(
                pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            OcrTypeMapper.map(ocrType) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> SensorsReporter.trackView(
                pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            else -> SensorsReporter.trackView(
                pageName = OcrTypeMapper.map(ocrType)
            )
        }
        observe(mDataModel)

        observe(mDataModel.languageFrom) {
            mDataBinding.fromLanguageText.text = it.name
            // Storing translateCode in the bean lets a later ocr call pick up the current source
            // language without extra arguments.
            ocrResult.fromLanguage = it.translateCode
        }

        observe(mDataModel.languageTo) {
            // Example: a target with fileRecognitionCode set shows the blue icon and allows
            // swapping. A null or empty code shows the gray icon, and taps on it are ignored.
            fileRecognitionEnabled = if (!it.fileRecognitionCode.isNullOrEmpty()) {
                mDataBinding.fileIcon.setImageResource(R.mipmap.file_icon_blue)
                true
            } else {
                mDataBinding.fileIcon.setImageResource(R.mipmap.file_icon_gray)
                false
            }
            mDataBinding.toLanguageText.text = it.name
            ocrResult.toLanguage = it.translateCode
        }
        observe(viewModel)

        observe(viewModel.loadingState) {
            // The progress text is cleared each time loading toggles, so a percentage from an
            // earlier run does not linger.
            innerCropFragment?.showProgressText("")
            innerCropFragment?.setLoading(it)
        }
        observe(viewModel.progressState) {
            // Shows the raw progress value with a percent sign, e.g. 42 becomes "42%".
            innerCropFragment?.showProgressText("$it%")
        }

        //翻译结果
        observe(viewModel.recordResult) {
            // Order matters here: the after-crop screen opens with the record first, then work is
            // cancelled, then this activity closes.
            openAfterCrop(fromCrop = true, ocrRecord = it)
            viewModel.cancelTranslate()
            mActivity.finish()
        }

        //选图
        ocrResult.takeIf {
            // The crop fragment is added only when the original file exists on disk. Otherwise no
            // crop view is shown and innerCropFragment stays null.
            val f = File(it.originalFile)
            f.exists()
        }?.let {
            val fragment = RCInnerCropOneFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            }
            innerCropFragment = fragment
            childFragmentManager.beginTransaction().apply {
                add(R.id.inner_select_fragment, innerCropFragment!!, null)
                commit()
            }
        }
        //点击
        mDataBinding.click = this

        //初始化语言
        val from =
            if (isSingleOriginalFile()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else PreferenceMgr.getInstance().translatePreference.fileFromLanguage
        // A single original file uses fixed decoded language names. Otherwise the last saved file
        // languages are used.
        val to =
            if (isSingleOriginalFile()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else PreferenceMgr.getInstance().translatePreference.fileToLanguage
        // Setting the languages through mDataModel fires the observers above, which fill the
        // labels and the bean's codes.
        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(from))
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(to))
    }

    fun showLanguageDialog(isFrom: Boolean) {
        // The !! relies on initView having already set the source language.
        val languageFrom = mDataModel.languageFrom.value!!
        val languageTo = mDataModel.languageTo.value
        val languageDialog = LanguageDialog(
            languageFrom,
            languageTo,
            isFrom,
            LanguageDialogType.FILE,
            LanguageDialogType.TO_FILE,
            DialogType.TWO
        )
        languageDialog.show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        languageDialog.setOnLanguageChangedListener { from, to, _ ->
            mDataModel.setLanguageFrom(from)
            // Saving both names means the next session without a single original file starts with
            // this pair.
            PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(from.name)
            mDataModel.setLanguageTo(to)
            PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(to.name)
        }
    }

    override fun onVipVisibilityChanged(vipVisible: Boolean) {
        // For a single original file, hiding the VIP prompt starts the inner fragment's loading
        // animation.
        if (!vipVisible && isSingleOriginalFile()) innerCropFragment?.takeIf {
            it is RCInnerCropOneFragment
        }?.startLoadingAnim()
    }

    override fun startRecognition() {
        with(ocrResult) {
            // Camera translation sends the source fileRecognitionCode and the target
            // translateCode. Every other type runs plain OCR on the bean, which already carries
            // the codes.
            if (ocrType == RCOcrType.CameraTranslate) {
                viewModel.imageTrans(
                    ocrResult,
                    mDataModel.languageFrom.value!!.fileRecognitionCode,
                    mDataModel.languageTo.value!!.translateCode
                )
            } else {
                viewModel.ocr(ocrResult)
            }
        }
    }

    override fun setLayoutHidden(hide: Boolean) {
        // INVISIBLE keeps the layout space, so the crop area does not jump when the bar hides.
        mDataBinding.bottomLayout.visibility = if (hide) View.INVISIBLE else View.VISIBLE
    }

    override fun cancel() {
        // Also fired by onConfirmDismiss, so both the cancel action and dismissing the confirm
        // dialog stop pending work.
        viewModel.cancelTranslate()
    }

    override fun onLangTypeChanged(langType: RCLangType) {

    }

    override fun onConfirmDismiss() {
        viewModel.cancelTranslate()
    }

    override fun saveOrRecognize(ocrResultBean: RCOcrResultBean) {
        // A single original file under camera translation skips the VIP intercept. Every other
        // case passes through RouterUtils.openVipIntercept, whose callback starts recognition.
        if (isSingleOriginalFile() && ocrType == RCOcrType.CameraTranslate) {
            startRecognition()
        } else {
            // For camera translation, the cashier type name is wrapped in a decoded prefix and
            // suffix before being passed on.
            val converTypeName = if (ocrType == RCOcrType.CameraTranslate)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + CashierInfo.getTypeName(ocrType) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else
                CashierInfo.getTypeName(ocrType)

            RouterUtils.openVipIntercept(mActivity, ocrType, converTypeName, Config.instance.hasUsage(ocrType)) {
                startRecognition()
            }
        }
    }

    override fun onViewClick(v: View) {
        if (v == mDataBinding.backButton) {
            // Going back while loading needs confirmation. The dialog's negative action cancels,
            // reports the click and then leaves through back.
            if (viewModel.loadingState.value == true) {
                TwoButtonDialog(mActivity, R.string.confirm_cancel_progress).apply {
                    show()
                    negativeListener = {
                        viewModel.cancelTranslate()
                        SensorsReporter.trackClick(
                            OcrTypeMapper.map(ocrType),
                            tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        back()
                    }

                }
            } else {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(ocrType),
                    tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                back()
            }
            return
        }
        // Every other click is blocked with a toast while work is running.
        if (viewModel.loadingState.value == true) {
            quickToast.showText(R.string.crop_progress)
            return
        }
        when (v) {
            mDataBinding.fromLanguageLayout -> {
                showLanguageDialog(true)
                return
            }
            mDataBinding.toLanguageLayout -> {
                showLanguageDialog(false)
                return
            }
            // Only a fileIcon tap with recognition enabled falls through to the swap animation.
            // The two language layouts return after opening their dialog, and unlisted views
            // return at once.
            mDataBinding.fileIcon -> if (!fileRecognitionEnabled) {
                return
            }
            else -> return
        }
        // Swap the two language labels by sliding each past the file icon
        val slideFromLeft = TranslateAnimation(
            0f, (mDataBinding.fileIcon.width + mDataBinding.fromLanguageLayout.width).toFloat(),
            0f, 0f
        )
        // fillAfter keeps the label at its end offset after the 600 ms slide. The shift is
        // fileIcon width plus its own width, e.g. 40 + 120 = 160 px to the right.
        slideFromLeft.duration = 600
        slideFromLeft.fillAfter = true
        mDataBinding.fromLanguageLayout.startAnimation(slideFromLeft)
        mDataBinding.fromLanguageLayout.bringToFront()

        // This mirrors the left slide: with a 120 px layout and a 40 px icon, it moves 160 px to
        // the left.
        val slideFromRight = TranslateAnimation(
            0f, (-mDataBinding.toLanguageLayout.width - mDataBinding.fileIcon.width).toFloat(),
            0f, 0f
        )
        slideFromRight.duration = 600
        slideFromRight.fillAfter = true
        mDataBinding.toLanguageLayout.startAnimation(slideFromRight)
        mDataBinding.toLanguageLayout.bringToFront()

        // Only the left animation carries a listener bound to this fragment. The right one gets a
        // no-op listener, so one end callback reaches it per swap.
        slideFromLeft.setAnimationListener(SlideAnimationListener(this))
        slideFromRight.setAnimationListener(EmptyAnimationListener())
    }

    override fun onBackPressed(): Boolean {
        // With returnResult, a dialog asks first, and its negative action cancels, returns an
        // empty list and finishes. Otherwise the activity finishes and then the work is cancelled.
        // The method always returns true, so the back press is consumed.
        if (returnResult) {
            TwoButtonDialog(mActivity, R.string.confirm_and_add_ocr_result).apply {
                show()
                negativeListener = {
                    viewModel.cancelTranslate()
                    Intent().apply {
                        putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arrayListOf())
                        mActivity.setResult(Activity.RESULT_OK, this)
                        mActivity.finish()
                    }
                }
            }
        } else {
            mActivity.finish()
            viewModel.cancelTranslate()
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.crop_tran
    }

    fun back() {
        // Same exits as onBackPressed but with no dialog, and cancelTranslate runs after either
        // branch.
        if (returnResult) {
            Intent().apply {
                putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arrayListOf())
                mActivity.setResult(Activity.RESULT_OK, this)
                mActivity.finish()
            }
        } else {
            mActivity.finish()
        }
        viewModel.cancelTranslate()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
