/*
 * Runs a two-sided voice translation screen built on a shared activity-scoped VoiceTransModel.
 * Tapping a side passes the AppFlags checks, a VIP gate and the record-audio permission before
 * recording starts. stopVoice reads the recognized text from the recording dialog and turns it
 * into a TranslateRecord that is saved, appended to the list and sent to translateRecord. The
 * translation callbacks set the record's state: 1 while pending, 0 when done and 2 on failure,
 * mirrored in both the adapter and the database. The timers, onPause and onBackPressed all end
 * recording through stopVoice, and onDestroy releases what initView creates.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.tools.SolneRoEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent2
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.VoicePlaySettingActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.ActivityHeaderBinding
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.ConfirmRightListener
import com.zalnonix.palmtranslator.ContextSmoothScroller
import com.zalnonix.palmtranslator.ConvertReporter
import com.zalnonix.palmtranslator.CountDownTimerImpl
import com.zalnonix.palmtranslator.DelayedStartRunnable
import com.zalnonix.palmtranslator.DialogBinding2
import com.zalnonix.palmtranslator.ExperienceRunnable
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ItemClickAdapter
import com.zalnonix.palmtranslator.LanguageChangedListener
import com.zalnonix.palmtranslator.LiveEventObserver2
import com.zalnonix.palmtranslator.ShareItemClickListener
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import com.zalnonix.palmtranslator.ui.dialog.RecordingDialog
import com.zalnonix.palmtranslator.ui.listener.TranslateLimitListener
import com.zalnonix.palmtranslator.utils.PermissionHelper
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("")
@Route(path = "/app/PATH_VOICE_TRANS")
class VoiceTransFragment : BaseTransFragment<ActivityHeaderBinding>() {

    /**
     * Page state that initView passes to setVoicePageState before the saved languages are loaded.
     */
    companion object {
        @JvmField
        val DEFAULT_STATE_INDEX = 0
    }

    /**
     * Created without a Looper, so it posts to the looper of the thread that constructs the
     * fragment; stopVoice uses it to post hideTipsRunnable and remove experienceRunnable.
     */
    val handler = Handler()

    /**
     * activityViewModels hands every fragment of the same activity one shared instance, so
     * languages, page state and history here are shared state.
     */
    val mDataModel: VoiceTransModel by activityViewModels()
    /**
     * Built on first access; a back press inside the dialog goes to RecordingDialogStopAction for
     * this fragment.
     */
    val recordingDialog by lazy {
        RecordingDialog().apply { onBackPressedListener = RecordingDialogStopAction(this@VoiceTransFragment) }
    }
    /**
     * Shown by startVoice when AppFlags.interceptRecording is set, in place of starting a
     * recording.
     */
    val tipsDialog by lazy {
        CommonTitleTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            onLeftClickAction = TipsDialogLeftClick(this@VoiceTransFragment)
            onRightClickAction = TipsDialogRightClick(this@VoiceTransFragment)
        }
    }
    /**
     * Shown by startVoice when AppFlags.needRefreshOnResume is set; its left button does nothing,
     * and its right button runs TipsDialog2EventPoster.
     */
    val tipsDialog2 by lazy {
        CommonTitleTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            onLeftClickAction = {}
            onRightClickAction = TipsDialog2EventPoster
        }
    }

    /**
     * 是否切换语言播放
     */
    var isReverse: Boolean = false

    /**
     * 是否正在录音（录音时暂停播放）
     */
    var isPaused = false

    /**
     * 选中View位置
     */
    var selectedPosition = -1

    /**
     * 体验剩余时间
     */
    val timer by lazy { CountDownTimerImpl(this, 4000L, 4000L) }

    /**
     * Interval equals the total and onTick is empty, so after start the only effect is onFinish
     * after 5000 ms.
     */
    val countDownTimer = object : CountDownTimer(
        5 * 1000, 5 * 1000
    ) {
        override fun onTick(p0: Long) {

        }

        // Ends the recording when the 5 s run out: both timers are cancelled and stopVoice
        // processes whatever the dialog holds.
        override fun onFinish() {
            cancelTimers()
            stopVoice()
        }
    }


    /**
     * These lateinit components are assigned only in initView; touching them earlier, for example
     * through onDestroy, throws UninitializedPropertyAccessException.
     */
    lateinit var recognitionComponent: HdRecognitionComponent
    lateinit var translateComponent: HdTranslateComponent2
    var voicePlayView: VoicePlayView? = null
    lateinit var voicePlayUtil: VoicePlayUtil
    /**
     * 翻译开始时间
     */
    var translateStartTime: Long = 0L

    /**
     * 是否需要刷新
     */
    var needRefreshOnResume = false

    override fun getLayoutId(): Int {
        return 2131493185
    }

    /**
     * Creates the recognition, translation and playback components, binds clicks and observers to
     * the shared model, restores the saved voice languages, then builds the list and requests
     * history.
     */
    override fun initView(dataBinding: ActivityHeaderBinding) {
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        this.recognitionComponent = HdRecognitionComponent(mActivity, true)
        this.translateComponent = HdTranslateComponent2(mActivity)
        this.voicePlayUtil = VoicePlayUtil.getInstance(VoiceTransFragment::class.java)
        voicePlayUtil.initTtsComponent(mActivity)
        voicePlayUtil.bindService(mActivity)

        mDataBinding.setClick(this)
        this.observe(mDataModel)
        // Each observer receives the binding or this fragment and reacts to one LiveData of the
        // model.
        this.observe(mDataModel.languageFrom, LeftActionObserver(mDataBinding))
        this.observe(mDataModel.languageTo, RightActionObserver(mDataBinding))
        this.observe(mDataModel.voicePageState, RecordStateObserver(this))
        this.observe(mDataModel.voiceTransRecord, RecordListObserver(this))
        mDataBinding.durationText.text = ""

        // Reset to the default state before any recording, so the page-state observer starts from
        // state 0.
        mDataModel.setVoicePageState(DEFAULT_STATE_INDEX)
        // The preferences are read once per language, and only one property is taken from each
        // result; the names are then resolved to SolneRoLanguage rows through DataBaseMgr.
        val voiceFromLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
            byteArrayOf(), byteArrayOf(), PreferenceMgr.getInstance()
        ).voiceFromLanguage
        val voiceToLanguage = MismatchMessageBuilder.getTranslatePreferenceFrom(
            byteArrayOf(), byteArrayOf(), PreferenceMgr.getInstance()
        ).voiceToLanguage
        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(voiceFromLanguage))
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(voiceToLanguage))
        // The guard avoids a second register call, which EventBus rejects with an exception for an
        // already-registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //初始化列表数据
        initRecyclerView()
        // DelayedStartRunnable gets this fragment and runs one second after setup.
        handler.postDelayed(DelayedStartRunnable(this), 1000)
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this, LiveEventObserver2(this))
        // Runs after initRecyclerView, so the lateinit adapter already exists when history
        // arrives.
        mDataModel.getVoiceTransHistory()
    }

    /**
     * 更新ui支付状态
     */
    fun updateVipViews() {
        // Both header texts are shown only for a non-VIP user while Config reports usage for
        // VoiceTranslate; onResume calls this so changes made on other screens are reflected.
        ViewUtils.setVisible(
            mDataBinding.titleText,
            (AppPreferences.currentUser.isVip.not() && Config.instance.hasUsage(
                RCOcrType.VoiceTranslate))
        )
        ViewUtils.setVisible(
            mDataBinding.subtitleText,
            (AppPreferences.currentUser.isVip.not() && Config.instance.hasUsage(
                RCOcrType.VoiceTranslate))
        )
    }

    fun initRecyclerView() {

        // The pixel height of the default display is read once and handed to the adapter.
        val screenHeight = DisplayMetrics().apply {
            mActivity.windowManager.defaultDisplay.getMetrics(this)
        }.heightPixels
        mDataBinding.recyclerView.layoutManager = contentLayoutManager
        adapter = ItemClickAdapter(null).apply {
            this.screenHeight = screenHeight
            setHasStableIds(true)
        }

        adapter.apply {
            animationEnable = true
            footerWithEmptyEnable = false
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        }
        mDataBinding.recyclerView.adapter = adapter
        // Set after the adapter is attached, so the empty layout shows until history or a new
        // record arrives.
        adapter.setEmptyView(R.layout.voice_trans_empty)

        adapter.apply {
            // Item clicks are routed to RecordActionListener for this fragment.
            onItemClickCallbacks = RecordActionListener(this@VoiceTransFragment)
        }
    }

    val shareTextFileManager by lazy {
        ShareTextFileManager(ViewUtils.appContext, activity)
    }

    val shareDialog by lazy {
        ShareDialog.builder()
            .setButtonColor(TransInit.getPrimaryColor())
            .setItemClickListenner(ShareItemClickListener(this))
            .build(false)
    }

    val topSmoothScroller by lazy {
        ContextSmoothScroller(mActivity)
    }

    val contentLayoutManager by lazy {
        LinearLayoutManager(mActivity)
    }
    lateinit var adapter: ItemClickAdapter

    /**
     * Kept as fields so the same instances can be posted and removed from the handler; stopVoice
     * posts hideTipsRunnable.
     */
    val showTipsRunnable: Runnable = ViewVisibilityRunnable(1, this)

    val hideTipsRunnable: Runnable = ViewVisibilityRunnable(0, this)

    val confirmDialog by lazy {
        ConfirmDialog.builder()
            .setTitle(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .setContent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .setRightListenner(ConfirmRightListener(this))
            .build()

    }
    /**
     * Created lazily so stopVoice can remove this exact instance from the handler's queue.
     */
    val experienceRunnable by lazy { ExperienceRunnable(this) }

    /**
     * 拼接原文与译文
     */
    fun joinOriginAndTranslation(orgin: String?, translation: String?): String {
        // The original is appended first through MismatchMessageBuilder, then a decoded separator,
        // then the translation.
        val builder = StringBuilder()
        MismatchMessageBuilder.appendDecodedString(byteArrayOf(), byteArrayOf(), builder, orgin)
        return builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(translation).toString()
    }

    /**
     * 显示或隐藏录音弹窗
     */
    fun setRecordingDialogVisible(visible: Boolean) {
        // When showing, the dialog's language name comes from operateLanguage and is null when
        // that LiveData holds no value.
        if (visible) {
            val dialog = recordingDialog
            val language = MismatchMessageBuilder.getLiveDataValueRaw(
                byteArrayOf(), byteArrayOf(), mDataModel.operateLanguage
            ) as SolneRoLanguage?
            dialog.languageName = language?.name
            recordingDialog.show(
                mActivity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            // Hiding clears the dialog before and after dismissal.
            recordingDialog.clear()
            val dialog = recordingDialog
            dialog.dismissDialog()
            dialog.clear()
        }
    }

    /***************************************************ui操作逻辑**************************************************/

    /**
     * 开始录音
     */
    fun startVoice(isFrom: Boolean) {
        // Both flag checks come before the VIP gate, so an intercepted tap shows a tip dialog and
        // never reaches the permission request.
        if (AppFlags.interceptRecording) {
            tipsDialog.showDialog()
            return
        }
        if (AppFlags.needRefreshOnResume) {
            tipsDialog2.showDialog()
            return
        }
        // isFrom picks which decoded label is passed to the VIP gate as the translate type.
        val translateType: String = if (isFrom) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }
        // The lambda runs only when the VIP gate allows VoiceTranslate; the permission request
        // then hands isFrom to StartVoiceAction.
        RouterUtils.openVipIntercept(
            mActivity,
            RCOcrType.VoiceTranslate,
            translateType
        ) {
            PermissionHelper.requestRecordAudio(mActivity, StartVoiceAction(this, isFrom))
        }
    }

    /**
     * 停止录音
     */
    fun stopVoice() {
        // Order matters: timers and the pending experienceRunnable are cancelled first so neither
        // fires after this stop, then the tips are hidden, the page returns to state 0 and
        // recognition ends.
        cancelTimers()
        handler.removeCallbacks(experienceRunnable)
        handler.post(hideTipsRunnable)
        mDataModel.setVoicePageState(0)
        recognitionComponent.stopRecognition()
        cancelTimers()

        val dialog = recordingDialog
        // The recognized text is read from the dialog's status view only if its view is ready;
        // otherwise the result is empty and only the no-result toast follows.
        val result = if (dialog.isViewReady) {
            (dialog.dataBinding as DialogBinding2).statusView.text.toString()
        } else "" // 录音的结果, 录音框文本

        mDataBinding.durationText.text = ""
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(
                mActivity,
                R.string.voice_no_result,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Each record is marked as voice input and uncollected, and takes its reverse flag
            // from the fragment.
            val record = TranslateRecord().apply {
                isVoice = true
                isCollected = false
                isReverse = this@VoiceTransFragment.isReverse
                // In reverse mode the languages are swapped to match the spoken direction: with
                // from=English and to=French, a reverse recording is stored as French to English.
                if (this@VoiceTransFragment.isReverse) {
                    languageFrom = MismatchMessageBuilder.getLiveDataValueRaw(
                        byteArrayOf(), byteArrayOf(), mDataModel.languageTo
                    ) as SolneRoLanguage?
                    languageTo = MismatchMessageBuilder.getLiveDataValueRaw(
                        byteArrayOf(), byteArrayOf(), mDataModel.languageFrom
                    ) as SolneRoLanguage?
                } else {
                    languageFrom = MismatchMessageBuilder.getLiveDataValueRaw(
                        byteArrayOf(), byteArrayOf(), mDataModel.languageFrom
                    ) as SolneRoLanguage?
                    languageTo = MismatchMessageBuilder.getLiveDataValueRaw(
                        byteArrayOf(), byteArrayOf(), mDataModel.languageTo
                    ) as SolneRoLanguage?
                }
                contentOrig = result
                triggerTime = System.currentTimeMillis()
            }
            // Saved before it is shown and translated, so translateRecord's later updates act on a
            // stored row.
            DataBaseMgr.getInstance().addTranslateRecord(record)
            adapter.addData(record)
            // Scrolls to the last adapter position, where addData placed the new record.
            mDataBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            // DoTranslateRecordAction runs only after a non-empty translation arrives.
            translateRecord(record, DoTranslateRecordAction(this))
        }
    }

    /**
     * shareFile
     */
    fun shareFileName(): String {
        // Formats the current time with a decoded date pattern to build the share file name.
        return SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date().time)
    }

    /**
     * 翻译记录并刷新列表, 成功后回调 onSuccess
     */
    fun translateRecord(record: TranslateRecord?, onSuccess: (() -> Unit)?) {
        // The start time is read and reset before the null and precondition checks, so every call
        // uses it up, even one that returns early.
        val startTime = this.translateStartTime
        this.translateStartTime = 0
        if (record == null) return
        val sourceText = record.contentOrig
        // A record lacking text or either language is left untouched: no state change, no database
        // write and no request.
        if (TextUtils.isEmpty(sourceText) || record.languageTo == null || record.languageFrom == null) return
        // State 1 marks the pending request and is written to both the adapter and the database
        // before the call.
        record.translateState = 1
        var index = adapter.data.indexOf(record)
        if (index != -1) adapter.setData(index, record)
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        val sourceLang = record.languageFrom
        val targetLang = record.languageTo
        translateComponent.translationText(
            sourceText,
            sourceLang.translateCode,
            targetLang.translateCode,
            LibraryFilesChecker.getStoredFlag(), object : TranslateCallback {
                override fun onTranslateCompleted(
                    translation: String?,
                    type: String?,
                    confidence: String?,
                    dictResult: Boolean
                ) {
                    // Line breaks are removed, so a translation of "a\nb" is stored as "ab".
                    val text = translation?.replace("\n", "")
                    record.contentTranslate = text
                    record.translateState = 0
                    // The position is looked up again because the list may have changed during the
                    // request; a record no longer listed is still updated in the database.
                    index = adapter.data.indexOf(record)
                    if (index != -1) {
                        // The translated row becomes the adapter's selected position.
                        if (adapter.selectedPosition != index) adapter.selectedPosition = index
                        adapter.notifyItemChanged(index)
                        adapter.setData(index, record)
                    }
                    DataBaseMgr.getInstance().updateTranslateRecord(record)
                    translation?.let {
                        if (it.isNotEmpty()) {
                            // Duration is reported only for VIP users with a recorded start time:
                            // a start at 1000 and a completion at 3500 report 2500 ms.
                            if (AppPreferences.currentUser.isVip && startTime > 0) {
                                val duration = System.currentTimeMillis() - startTime
                                if (duration > 0) ConvertReporter.report(
                                    duration,
                                    RCOcrType.VoiceTranslate
                                )
                            }
                            // onSuccess runs only for a non-null, non-empty translation; an empty
                            // result leaves the state at 0 without calling it.
                            onSuccess?.invoke()
                        }
                    }
                }

                override fun onTranslateFailed(code: Int, errMsg: String) {
                    ToastUtils.showError(R.string.translate_failed)
                    // State 2 marks the failure in the adapter, if the record is still listed, and
                    // in the database.
                    record.translateState = 2
                    index = adapter.data.indexOf(record)
                    if (index != -1) adapter.setData(index, record)
                    DataBaseMgr.getInstance().updateTranslateRecord(record)
                }
            })
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // The view is stopped only if it is playing, while voicePlayUtil is stopped
        // unconditionally.
        voicePlayView?.let {
            if (it.isPlaying) it.stopPlay()
        }
        voicePlayUtil.stopPlay()
    }

    /**
     * 倒计时-试用时间
     */
    fun cancelTimers() {
        // Cancels both the 4000 ms CountDownTimerImpl and the 5 s countDownTimer.
        timer.cancel()
        countDownTimer.cancel()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.backButton -> {
                mActivity.finish()
            }
            mDataBinding.avatarImage -> {
                // The language dialog opens with the current from and to languages, and changes
                // are handed to LanguageChangedListener after it is shown.
                val language = MismatchMessageBuilder.getLiveDataValue(
                    byteArrayOf(), byteArrayOf(), mDataModel.languageFrom
                ) as SolneRoLanguage
                val language1 = MismatchMessageBuilder.getLiveDataValue(
                    byteArrayOf(), byteArrayOf(), mDataModel.languageTo
                ) as SolneRoLanguage?
                LanguageDialog(
                    language,
                    language1,
                    true,
                    LanguageDialogType.VOICE, LanguageDialogType.TO_VOICE, DialogType.TWO
                ).apply {
                    show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setOnLanguageChangedListener(LanguageChangedListener(this@VoiceTransFragment))
                }
            }
            mDataBinding.leftAction -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                startVoice(true)
            }
            mDataBinding.rightAction -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                startVoice(false)
            }
            // Tapping the timer view ends the recording the same way the 5 s timeout does.
            mDataBinding.timer -> {
                stopVoice()
            }
            mDataBinding.closeButton -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                VoicePlaySettingActivity.open(mActivity, TranslateLimitListener.instance, true)
            }
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    /**
     * Delivered on the main thread; events sent by this class itself are ignored, and only event
     * code 110 stops the current play view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SolneRoEvent<*>?) {
        if (event == null) return
        if (event.from != null && event.from == VoiceTransFragment::class.java) return
        if (event.eventCode == 110) {
            voicePlayView?.stopPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag marks the fragment as paused until onResume clears it; a visible content layout
        // means recording is active, so it is stopped to process its result.
        needRefreshOnResume = true
        stopPlayback()
        if (mDataBinding.contentLayout.visibility == View.VISIBLE) stopVoice()
    }

    override fun onResume() {
        super.onResume()
        needRefreshOnResume = false
        updateVipViews()
    }

    override fun onBackPressed(): Boolean {
        // While the content layout is visible, back stops the recording and is consumed;
        // otherwise, or when the binding is null, the base class decides.
        return mDataBinding?.contentLayout?.let {
            if (it.visibility == View.VISIBLE) {
                stopVoice()
                return@let true
            }
            return@let super.onBackPressed()
        } ?: super.onBackPressed()
    }

    /**
     * Releases in reverse of initView: components, then the TTS service binding and component,
     * then the EventBus subscription.
     */
    override fun onDestroy() {
        recognitionComponent.destroy()
        translateComponent.destroy()
        voicePlayUtil.unBindService(mActivity)
        voicePlayUtil.releaseTtsComponent(mActivity)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
