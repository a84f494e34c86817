/*
 * Shows the result screen for one recognition record: initArgs reads the record and image paths,
 * initView wires observers and the layout for the record's type, and the record is loaded by id
 * through the activity-scoped TranslationViewModel. Data changes do not redraw the content
 * directly; they call scheduleContentUpdate, which posts a runnable to the root view. The fragment
 * keeps shared state that its handlers read and write: the record, the cached original and
 * translated drawables, and which of the two is shown. Copy, share, save and speech actions go
 * through checkVipAccess, which opens the cashier for non-VIP users. Changing a language writes
 * the new codes into the record and translates again at once.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.tools.SolneRoEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.FragmentTranslationResultBinding
import com.zalnonix.palmtranslator.GlobalLayoutListener2
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.PreviewViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.delay
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.TryoutType
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/translationResult")
class RCTranslationResultFragment : BaseDataBindingFragment() {

    companion object {
        /**
         * Passed as the int extra when navigating from rcTpFlow.
         */
        private const val defaultIndex = 0
    }

    /**
     * Records which language dialog was opened last. The from-language click sets it to true and
     * the to-language click sets it to false. onLanguageChanged reads it to choose which tryout
     * counter to decrement.
     */
    private var needRefreshOnResume = true
    /**
     * Built lazily with its constructor on first access, not obtained through a ViewModel
     * provider.
     */
    val previewVM: PreviewViewModel by lazy {
        PreviewViewModel()
    }
    /**
     * Lazy, so the same instance that initView adds to the view tree observer is the one
     * onDestroyView removes. Removal only works with the identical listener object.
     */
    private val globalLayoutListener: GlobalLayoutListener2 by lazy {
        GlobalLayoutListener2(this@RCTranslationResultFragment)
    }

    //图片识别记录
    lateinit var record: RCOcrRecordBean

    //图片地址
    lateinit var imagePaths: ArrayList<String>

    /**
     * Set from the reTrans flag of each EditResult event before the record is reloaded.
     */
    var isLoaded = false

    var isSubtitleShown = false

    /**
     * Cleared whenever an EditResult event triggers a reload.
     */
    var isVoiceMode = false

    var isVoiceShown = false

    /** True while the soft keyboard is up (set by GlobalLayoutListener2). */
    @JvmField
    var isDisplayOnly = false

    //是否显示原文
    private var isOriginalShown = true
    private var fromCamera = false

    /**
     * Per-instance caches filled by switchImage the first time each image decodes. Later toggles
     * reuse them and skip the file and asset access.
     */
    private var translatedDrawable: Drawable? = null
    private var originalDrawable: Drawable? = null
    /**
     * Set to the source text each time startTranslation hands that text to the translate
     * component.
     */
    @JvmField
    var lastTranslatedText = ""

    //译文翻译组件
    private lateinit var translateComponent: HdTranslateComponent
    /**
     * Both models are scoped to the host activity, so other fragments of the same activity see the
     * same instances and LiveData.
     */
    val translationViewModel: TranslationViewModel by activityViewModels()
    val mDataModel: VoiceTransModel by activityViewModels()

    lateinit var voicePlayUtil: VoicePlayUtil

    var voicePlayView: VoicePlayView? = null

    lateinit var toast: QuickToast
    private var isPaused = false

    /**
     * The binding passed to initView is cast to FragmentTranslationResultBinding, so this layout
     * must produce that binding class.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_translation_result
    }

    override fun needShowStatus(): Boolean {
        return true
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The record is required: if the parcelable is missing, the !! throws. It must be set here
        // before initView, which reads record immediately.
        record = args.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        // A missing list falls back to an empty one, so imagePaths is never null.
        imagePaths = args.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList()
        args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // fromCamera only controls whether rcTpFlow is visible (see initView).
        fromCamera = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(v: ViewDataBinding) {
        val binding = v as FragmentTranslationResultBinding
        registerEventBus()
        // The player utility is obtained keyed by TextRecordDisplayFragment's class. onPause and
        // onResume release and rebind its TTS and service.
        voicePlayUtil = VoicePlayUtil.getInstance(TextRecordDisplayFragment::class.java)
        //初始化翻译模块
        translateComponent = HdTranslateComponent(mActivity)
        // The keyboard starts hidden, and when it appears the window pans instead of resizing the
        // layout.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.click = this
        val params = binding.rcTpImageChild.layoutParams as FrameLayout.LayoutParams
        // The negative margin extends rcTpImageChild below its frame by the dp_124 dimension.
        params.bottomMargin = -resources.getDimensionPixelOffset(R.dimen.dp_124)
        binding.rcTpImageChild.layoutParams = params

        observe(mDataModel)

        observe(mDataModel.languageFrom) {
            binding.tvFromLanguage.text = it.name
        }
        observe(mDataModel.languageTo) {
            binding.tvToLanguage.text = it.name
        }

        observe(translationViewModel)
        //文本
        observe(translationViewModel.text) {
            // Both text sources only post a redraw. Several changes in one frame each post their
            // own runnable, and none of them run before the current message finishes.
            scheduleContentUpdate()
        }

        observe(translationViewModel.shareBean) {
            ShareResultCallback(this, binding).invoke(it)
        }
        observe(translationViewModel.mutableText) {
            scheduleContentUpdate()
        }
        observe(translationViewModel.mutableShareBean) {
            ShareResultCallback(this, binding).invoke(it)
        }
        // The initial image is the original (isOriginal = true). If neither cache nor file yields
        // a drawable, swImage stays empty and isOriginalShown keeps its default of true.
        lifecycleScope.launch {
            switchImage(true)
        }
        lifecycleScope.launch {
            // The layout listener is attached only after at least 100 ms, so layout passes in that
            // window are not reported to it.
            delay(100)
            mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
        binding.rcTpFlow.setVisible(fromCamera)
        // 标题
        when (record.ocrType) {
            RCOcrType.ImportAudio2Translate, RCOcrType.ImportAudio2Text, RCOcrType.SimultaneousInterpretation -> {
                with(binding.tabToggle) {
                    setLeftText(getString(R.string.language_immediately_translation))
                    setRightText(getString(R.string.export_copy_directly))
                }
                binding.tvHint.text = resources.getString(R.string.recoorder_tv)
                binding.rcTpDownload.setVisible(false)
                binding.rvTransResult.setVisible(false)
                binding.rrvImage.setVisible(false)
                binding.audioPlayer.setVisible(true)
            }
            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> {
                with(binding.tabToggle) {
                    setLeftText(getString(R.string.language_immediately_translation))
                    setRightText(getString(R.string.language_immediately_translation_kefu))
                }
                binding.rcTpDownload.setVisible(false)
                binding.rvTransResult.setVisible(false)
                binding.rrvImage.setVisible(false)
                binding.videoPlayer.setVisible(true)
            }
            else -> {
                binding.tabToggle.setVisible(true)
                with(binding.tabToggle) {
                    setLeftText(getString(R.string.language_immediately_translation))
                    setRightText(getString(R.string.voice_translation_kefu))
                }
                binding.rrvImage.setVisible(false)
                binding.rcTpDownload.setVisible(true)
                binding.rvTransResult.setVisible(true)
            }
        }
        // Switching tabs first stops any speech, so audio from the old tab does not keep playing
        // over the redrawn content.
        binding.tabToggle.setTabChange {
            stopAllPlayback()
            scheduleContentUpdate()
        }
        // An edit elsewhere reloads this record. The result comes back through the recordDataLive
        // observer registered below.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.EditResult::class.java)
            .observe(this) {
                isLoaded = it.reTrans
                isVoiceMode = false
                translationViewModel.getRecordById(record.id, listIds = imagePaths)
            }

        // The observer is registered before the first getRecordById call, so the loaded record
        // reaches the view even if it is delivered at once.
        observe(translationViewModel.recordDataLive, RCTranslationResultFragmentInitViewLambda(binding, this, binding))
        translationViewModel.getRecordById(record.id, listIds = imagePaths)
    }

    /**
     * 图片适配器
     */
    class DragImageViewFactory constructor(private val context: Context) : ViewSwitcher.ViewFactory {
        /**
         * Each child the ViewSwitcher asks for is a new ImageView that fills its parent.
         */
        override fun makeView(): View {
            val view = ImageView(context)
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return view
        }
    }

    private fun showLanguageDialog(isFrom: Boolean) {
        // languageFrom must already hold a value, because the !! throws otherwise. languageTo is
        // passed as it is and may be null.
        val dialog = LanguageDialog(
            mDataModel.languageFrom.value!!,
            mDataModel.languageTo.value,
            isFrom,
            LanguageDialogType.TEXT,
            LanguageDialogType.TO_TEXT,
            DialogType.TWO
        )
        dialog.show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Order inside the callback: update the shared model, save both names to preferences,
        // write both translate codes into record.firstResult (which must be non-null),
        // retranslate, then use up one tryout of the side that was opened.
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                languageFrom: SolneRoLanguage,
                languageTo: SolneRoLanguage,
                otherLanguage: SolneRoLanguage
            ) {
                mDataModel.setLanguageFrom(languageFrom)
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(languageFrom.name)
                mDataModel.setLanguageTo(languageTo)
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(languageTo.name)
                record.firstResult!!.fromLanguage = languageFrom.translateCode
                record.firstResult!!.toLanguage = languageTo.translateCode
                startTranslation()
                if (needRefreshOnResume) {
                    Config.instance.decrementUsage(TryoutType.FROM_LANG_CAMERA_TRANS)
                } else {
                    Config.instance.decrementUsage(TryoutType.TO_LANG_CAMERA_TRANS)
                }
            }
        })
    }

    override fun onViewClick(v: View) {
        // The returns inside these branches return from onViewClick itself, because with is
        // inline.
        with(mDataBinding as FragmentTranslationResultBinding) {
            when (v) {
                //分享
                rcTpShare -> {
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        // isOriginalShown picks which image is shared. Storage permission is
                        // requested only once the view model has produced the path.
                        translationViewModel.shareOriginFile(record, isOriginalShown) { path ->
                            PermissionHelper.requestManageStorage(mActivity, {
                                ViewUtils.shareFile(
                                    mActivity,
                                    path
                                )
                            })
                        }
                    }

                }
                //保存
                rcTpDownload -> {
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        PermissionHelper.requestManageStorage(mActivity, {
                            // The album copy is taken from the rcTpImageChild view, so it saves
                            // what is currently laid out there, not a file from the record.
                            translationViewModel.saveBitmap2Album(
                                rcTpImageChild
                            )
                        })
                    }

                }
                rcTpFlow -> {
                    // Opens the target route with a false flag and index defaultIndex (0), then
                    // finishes this activity so back does not return here.
                    ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaultIndex)
                        .navigation(mActivity)
                    mActivity.finish()
                }
                icCopySource -> {
                    // Emptiness is checked before the VIP gate, so a non-VIP user with no source
                    // text sees the toast, not the cashier.
                    if (isSourceEmpty()) {
                        toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val text = sourceText
                        if (TextUtils.isEmpty(text)) {
                            return
                        }
                        copyToClipboard(text)
                        toast.showText(R.string.copied_success_toast)
                    }
                }
                icShareText -> {
                    if (isSourceEmpty()) {
                        toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val text = sourceText
                        if (TextUtils.isEmpty(text)) {
                            return
                        }
                        // The file name is the record name plus a fixed suffix, and the shared
                        // text is what is currently displayed.
                        translationViewModel.shareToPath(
                            record.recordName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            RCShareType.SYSTEM,
                            text,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                icCopyTranslated -> {
                    if (isSourceEmpty()) {
                        toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val text = targetText
                        if (TextUtils.isEmpty(text)) {
                            return
                        }
                        copyToClipboard(text)
                        toast.showText(R.string.copied_success)
                    }
                }
                icShareTranslated -> {
                    if (isTargetEmpty()) {
                        toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val text = targetText
                        if (TextUtils.isEmpty(text)) {
                            return
                        }
                        translationViewModel.shareToPath(
                            record.recordName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            RCShareType.SYSTEM,
                            text,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                tvFromLanguage -> {
                    stopAllPlayback()
                    SensorsReporter.trackCashier(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        name = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    // If the tryout allows it, the dialog opens with the from side selected.
                    // Otherwise the cashier opens for this tryout type and no dialog is shown.
                    if (Config.instance.canUse(TryoutType.FROM_LANG_CAMERA_TRANS)) {
                        needRefreshOnResume = true
                        showLanguageDialog(true)
                    } else {
                        RouterUtils.openCashier(mActivity, TryoutType.FROM_LANG_CAMERA_TRANS.des)
                    }
                }
                tvToLanguage -> {

                    stopAllPlayback()
                    SensorsReporter.trackCashier(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (Config.instance.canUse(TryoutType.TO_LANG_CAMERA_TRANS)) {
                        needRefreshOnResume = false
                        showLanguageDialog(false)
                    } else {
                        RouterUtils.openCashier(mActivity, TryoutType.TO_LANG_CAMERA_TRANS.des)
                    }
                }
                rcTpTranslate -> {
                    // The dialog renames the record through the view model. Only the title view is
                    // refreshed here, from record.recordName.
                    RenameDialog2(
                        mActivity,
                        record,
                        translationViewModel,
                        onRenamed = {
                            tvTitle.text = record.recordName
                        }
                    ).show()
                }
                // The result of onBackPressed is ignored here. It always ends by finishing the
                // activity unless the video player handled the press.
                ivBack -> onBackPressed()
                rcTpCopyWhole -> {
                    // Unlike the per-pane buttons, this one checks VIP first and refuses only when
                    // both texts are empty. If only one side has text, the copy still has the
                    // fixed separators.
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        if (isSourceEmpty() && isTargetEmpty()) {
                            toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return
                        }
                        val text = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + sourceText + StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + targetText
                        if (TextUtils.isEmpty(text)) {
                            return
                        }
                        copyToClipboard(text)
                        toast.showText(R.string.consult_toast)
                    }
                }
                rcTpShareWhole -> {
                    if (checkVipAccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        if (isSourceEmpty() && isTargetEmpty()) {
                            toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return
                        }
                        val text = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + sourceText + StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + targetText
                        if (TextUtils.isEmpty(text)) {
                            return
                        }
                        translationViewModel.shareToPath(
                            record.recordName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            RCShareType.SYSTEM,
                            text,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                tvSourceText -> {
                    // The same route is used for both text views. The boolean is false for the
                    // source view and true for the translated view.
                    RouterUtils.toRecordWithBool(mActivity, record, false)

                }
                tvTranslatedText -> {
                    RouterUtils.toRecordWithBool(mActivity, record, true)

                }
                voiceSource -> {
                    // A null type makes checkVipAccess use only the mapped OCR type as the cashier
                    // route.
                    if (checkVipAccess(null)) {
                        speechWords(voiceSource)
                    }
                }
                voiceTranslated -> {
                    if (checkVipAccess(null)) {
                        speechWords(voiceTranslated)
                    }
                }
                swImage -> {
                    tvImageTip.setVisible(false)
                    // Flips between the original and translated image. If the other image cannot
                    // load, the view and isOriginalShown stay unchanged, and the next tap tries
                    // the same switch again.
                    switchImage(!isOriginalShown)

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener that initView attached after its delay, using the same lazy
        // instance.
        mActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun scheduleContentUpdate() {
        // Runs the update on the main thread after the current message, using the binding's root
        // view as the handler.
        mDataBinding.root.post(TranslateContentRunnable(this))
    }

    private fun registerEventBus() {
        // The guard stops a second register call for this subscriber, which EventBus does not
        // allow.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * EventBus delivers these events on the main thread, so touching the views here needs no extra
     * hand-off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SolneRoEvent<*>?) {
        event?.let {
            // Events whose from field names this fragment's class are ignored, so the fragment
            // does not react to events it posted itself.
            if (event.from != null && event.from == RCTranslationResultFragment::class.java) {
                return
            }
            when (event.eventCode) {
                // Code 110 only stops the current voice view. Every other code is ignored.
                110 -> {
                    //释放语音播放
                    voicePlayView?.stopPlay()
                }
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The shutdown order is: stop speech, release every Jzvd video, unbind the player service,
        // and release TTS. onResume restores TTS first and then binds the service.
        isPaused = true
        stopAllPlayback()
        Jzvd.releaseAllVideos()
        voicePlayUtil.unBindService(mActivity)
        voicePlayUtil.releaseTtsComponent(mActivity)

    }

    override fun onResume() {
        isPaused = false
        super.onResume()
        voicePlayUtil.initTtsComponent(mActivity)
        voicePlayUtil.bindService(mActivity)
    }

    override fun onBackPressed(): Boolean {
        // The video player gets the press first. When it handles it, the fragment stays and
        // EventBus stays registered.
        if (Jzvd.backPress()) {
            return true
        }
        stopAllPlayback()
        // This is the only EventBus unregister in the class, so leaving by any other path keeps
        // the subscription.
        EventBus.getDefault().unregister(this)
        mActivity.finish()
        return true
    }

    fun switchImage(isOriginal: Boolean) {
        // A cached drawable is used first. Only when the cache for that side is empty is the
        // record's file read.
        val bmp = if (isOriginal) originalDrawable else translatedDrawable
        if (bmp != null) {
            (mDataBinding as FragmentTranslationResultBinding).swImage.setImageDrawable(bmp)
            isOriginalShown = isOriginal
            return
        }

        // The original comes from displayImage and the translated image from downloadFile. A path
        // is loaded only if it is an existing non-empty file or has the prefix tested here.
        val uri = if (isOriginal) record.firstResult?.displayImage else record.firstResult?.downloadFile
        if (uri != null && (FileUtils.isExistingNonEmptyFile(uri) ||
                    uri.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        ) {
            val drawable = showImage(mActivity, uri)
            // A failed decode returns null. In that case nothing is cached and the currently
            // displayed side is kept.
            if (drawable != null) {
                if (isOriginal) {
                    originalDrawable = drawable
                } else {
                    translatedDrawable = drawable
                }
                (mDataBinding as FragmentTranslationResultBinding).swImage.setImageDrawable(drawable)
                isOriginalShown = isOriginal
            }
        }
    }

    private fun speechWords(view: VoicePlayView) {
        // Speech starts only after the storage permission request. SpeechWordsAction gets the
        // fragment and the tapped view.
        PermissionHelper.requestManageStorage(mActivity, SpeechWordsAction(this, view))
    }

    private fun showImage(mContext: Context, displayImage: String?): Drawable? {
        try {
            var inputStream: InputStream? = null
            if (displayImage != null) {
                if (displayImage.isNotEmpty()) {
                    var bmp: Bitmap? = null
                    // Paths with this prefix are opened from the app's assets. Any other path is
                    // opened as a file only if it exists.
                    if (displayImage.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        inputStream =
                            mContext.assets.open(displayImage)
                        bmp = BitmapFactory.decodeStream(inputStream)
                    } else {
                        val file = File(displayImage)
                        if (file.exists()) {
                            bmp = BitmapFactory.decodeStream(
                                FileInputStream(
                                    displayImage
                                )
                            )
                        }
                    }
                    if (bmp != null) {
                        return BitmapDrawable(mContext.resources, bmp)

                    }
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Both getters read the text views on every call, so they return what is displayed, not the
     * record's stored text.
     */
    val sourceText: String
        get() = (mDataBinding as FragmentTranslationResultBinding).tvSourceText.text.toString()
    val targetText: String
        get() = (mDataBinding as FragmentTranslationResultBinding).tvTranslatedText.text.toString()

    private fun copyToClipboard(text: String) {
        val clipboardManager =
            mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
        clipboardManager.text = text
    }

    private fun isSourceEmpty(): Boolean {
        return TextUtils.isEmpty(sourceText)
    }

    private fun isTargetEmpty(): Boolean {
        return TextUtils.isEmpty(targetText)
    }

    fun stopAllPlayback() {
        // Stops both the current voice view, if any, and the shared player utility, so no speech
        // keeps running.
        voicePlayView?.stopPlay()
        voicePlayUtil.stopPlay()
    }

    /**
     * 开始翻译文本
     */
    fun startTranslation() {
        // The source is the displayed text. Empty text shows a toast and nothing is sent for
        // translation.
        val originalText = sourceText
        if (TextUtils.isEmpty(originalText)) {
            showToast(getString(R.string.entered_content_empty_toast))
            return
        }
        // Both languages must already be set, because the !! throws otherwise.
        val from = mDataModel.languageFrom.value!!.translateCode
        val to = mDataModel.languageTo.value!!.translateCode
        translateComponent.translationText(
            originalText,
            from,
            to,
            LibraryFilesChecker.getStoredFlag(),
            StartTranCallback(this, originalText)
        )
        // The text is recorded as soon as the request is sent, not when StartTranCallback receives
        // the result.
        lastTranslatedText = originalText
    }

    fun checkVipAccess(type: String?): Boolean {
        // VIP users always pass. Everyone else is sent to the cashier and the caller's action is
        // skipped.
        if (AppPreferences.currentUser.isVip) return true
        // For a given type, the route joins a fixed prefix, the mapped OCR type and the type with
        // no separator. With a null type it is the mapped OCR type alone.
        val routeUri = if (type != null) listOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            OcrTypeMapper.map(record.ocrType),
            type
        ).joinToString("") else OcrTypeMapper.map(record.ocrType)
        RouterUtils.openCashier(mActivity, routeUri)
        return false
    }
}
