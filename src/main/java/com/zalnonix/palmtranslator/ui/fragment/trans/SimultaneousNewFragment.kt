/*
 * Runs a two-sided simultaneous interpretation screen in which a tap on the top or bottom record
 * area starts speech recognition in the source or target language. Each recognized utterance goes
 * into one Subsection object that both the top and bottom lists show, and translation later fills
 * in its translated text. Recognition callbacks pass text to changeOriginalText, which either
 * appends a new entry or rewrites the open last one depending on isNewAdded. Sentence ends and
 * throttled partial results start executeTranslate. Scroll listeners keep the two lists aligned
 * through a pair of "who is scrolling" flags, and saving audio and transcript waits until
 * recognition has stopped and no translation is pending.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.click.SingleClick
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.ui.component.RecordFileCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ConvertReporter
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.FragmentSimultaneousNewBinding
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RecordFileWriter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.SubsectionAdapter
import com.zalnonix.palmtranslator.TextSizeDialog
import com.zalnonix.palmtranslator.TextSizeFootAdapter
import com.zalnonix.palmtranslator.TextSizeTopAdapter
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.Subsection
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonTipDialog
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import com.zalnonix.palmtranslator.utils.PermissionHelper

/**
 * The fragment is its own OnTouchListener so both record areas share onTouch, which tells taps
 * from drags and forwards every event to the matching list.
 */
@SuppressLint("")
@Route(path = "/app/PATH_SIMULTANEOUS_NEW")
class SimultaneousNewFragment : BaseBindingFragment<FragmentSimultaneousNewBinding>(), View.OnTouchListener {

    /**
     * Created in initView with a RecordFileCallback that passes audio to recordFileCallbackImpl
     * only while isAllowSaveRecording is true, and destroyed in onDestroy.
     */
    lateinit var mRecognitionComponent: HdRecognitionComponent
    /**
     * Created in initView after the recognition component and destroyed in onDestroy; each
     * executeTranslate call passes it its own callback.
     */
    lateinit var mTranslateComponent: HdTranslateComponent
    /**
     * Wall-clock start of the current recording, set in executeRecognize and reset to 0 in
     * stopRecording; 0 means there is no start time, so no duration is reported.
     */
    private var startTimeByUser: Long = 0L

    /**
     * Becomes true once recognition delivers non-blank text during the current recording;
     * stopRecording needs it, together with VIP status, before it reports the session length.
     */
    private var isEffective = false
    /**
     * Task id handed over by the recognition component's savePcmToWav callback; the fragment's
     * savePcmToWav uses it and then clears it, so one id is saved at most once.
     */
    private var saveTaskId: String? = null
    /**
     * Set when a save is attempted while saving is switched off; onBackPressed uses it to decide
     * whether to show mTipsDialog before leaving.
     */
    private var isHasNotSaved: Boolean = false

    /**
     * Writer for raw audio bytes and the final transcript; initView assigns it before building the
     * recognition component that calls into it.
     */
    private lateinit var recordFileCallbackImpl: RecordFileWriter
    /**
     * In initChecked this needs both the stored preference and VIP status; a VIP can later toggle
     * it from saveRecordingText.
     */
    private var isAllowSaveRecording: Boolean = false
    /**
     * True means single-panel mode, with bottomContainer hidden and top adapter displayMode 0;
     * false shows both panels with displayMode 1. Non-VIP users always start in merged mode.
     */
    private var isMerge: Boolean = false
    /**
     * Polling timer from initCountDown that waits for overlay permission; it is replaced and
     * cancelled whenever initCountDown runs again.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 倒计时job
     */
    private var mFreeTimer: CountDownTimer? = null

    /**
     * Index in the bottom adapter's items where the next saved transcript starts; after each save
     * it moves to the current item count so no entry is written twice.
     */
    private var lastPosition: Int = 0

    /**
     * Makes initChecked reset the session only on the first resume and again after finishFragment;
     * other resumes keep the current lists and settings.
     */
    private var isNeedInit = true
    private var isRecording: Boolean = false

    /**
     * When true, updateTurnOver rotates the top panel and the turn-over icon by 180 degrees and
     * tints the icon.
     */
    private var isTurnOver: Boolean = false

    /**
     * Starts from the stored autoPlayEnabled preference; the autoLineText click flips it and
     * writes it back.
     */
    private var isAutoLine: Boolean = AppPreferences.autoPlayEnabled

    /**
     * True while the last list entry is still an open utterance that partial results keep
     * rewriting; a sentence end clears it so the next text creates a new entry.
     */
    private var isNewAdded = false
    /**
     * Guide animations are shown only until the first recording starts; initChecked sets this back
     * to true for a new session.
     */
    private var allowShowGuideAnima = true


    /**
     * These two flags record which list the user is scrolling; only that list's onScrolled copies
     * its position to the other, so the lists do not drive each other in a loop.
     * notifyChangeForTop/Bottom clear both so refreshes done by the code are not copied.
     */
    private var mTopScrollFromUser: Boolean = true
    private var mBottomScrollFromUser: Boolean = true

    /**
     * Both guide views are hidden as well as stopped, so a later startGuideAnima must make them
     * visible again.
     */
    private fun cancelGuideAnima() {
        mDataBinding.topGuideAnimView.isVisible = false
        mDataBinding.topGuideAnimView.cancelAnimation()

        mDataBinding.bottomGuideAnimView.isVisible = false
        mDataBinding.bottomGuideAnimView.cancelAnimation()
    }

    /**
     * Returns the Subsection that now holds msg. For the first text of an utterance it creates one
     * Subsection and appends that same instance to both adapters, so one later translation update
     * shows in both lists. Otherwise it rewrites the last item. Example: with 2 items, a new
     * utterance is inserted at index 2; the next partial result rewrites index 2.
     */
    private fun changeOriginalText(msg: String): Subsection? {
        if (!mDataBinding.topRecyclerView.isVisible) {
            mDataBinding.topRecyclerView.visibility = View.VISIBLE
        }
        if (!mDataBinding.bottomRecyclerView.isVisible) {
            mDataBinding.bottomRecyclerView.visibility = View.VISIBLE
        }

        // Recognized text is on screen now, so the recording placeholder animation is hidden;
        // passing false always hides it.
        showLottieAnimation(false)

        var droplet: Subsection? = null
        if (!isNewAdded) {
            isNewAdded = true
            droplet = Subsection()
            droplet.originalContent = msg
            // The speaking side is stored on the entry so the adapters can show which language it
            // came from.
            droplet.isReverse = isReverse
            val topAdapter = getMTopAdapter()
            val topPos = topAdapter.itemCount()
            topAdapter.items.add(topPos, droplet)
            topAdapter.refresh()

            val bottomAdapter = getMBottomAdapter()
            val bottomPos = bottomAdapter.itemCount()
            bottomAdapter.items.add(bottomPos, droplet)
            bottomAdapter.refresh()
            // Called after the insert, so both counts are above zero and both tip layouts are
            // hidden.
            changeTipUI()
            mDataBinding.topActionImage.isVisible = true
            mDataBinding.bottomActionImage.isVisible = true

            // 滚动到最底部显示属于自己的翻译结果
            this.scrollToTopPosition(getMTopAdapter().itemCount())
            this.scrollToBottomPosition(getMBottomAdapter().itemCount())
        } else {
            // isNewAdded is only true after an insert, and stopOrDestroy resets it when it clears
            // the lists, so count - 1 points at the open entry in each adapter.
            val topPos = getMTopAdapter().itemCount() - 1
            droplet = getMTopAdapter().items[topPos] as Subsection?
            droplet?.originalContent = msg
            notifyChangeForTop(getMTopAdapter(), topPos)

            val bottomPos = getMBottomAdapter().itemCount() - 1
            droplet = getMBottomAdapter().items[bottomPos] as Subsection?
            droplet?.originalContent = msg
            notifyChangeForBottom(getMBottomAdapter(), bottomPos)
            // 滚动到最底部显示属于自己的翻译结果
            this.scrollToTopPosition(getMTopAdapter().itemCount())
            this.scrollToBottomPosition(getMBottomAdapter().itemCount())
        }
        return droplet
    }

    /**
     * Picks the tap-hint icon by recording state: the recording branch checks the top tip layout,
     * the idle branch the bottom one, and either branch changes both images. It then refreshes
     * both tip texts.
     */
    private fun changeTipIv() {
        if (isRecording) {
            if (mDataBinding.topTipLayout.isVisible) {
                mDataBinding.topTipImage.setImageResource(R.mipmap.ic_2_tap_blue)
                mDataBinding.bottomTipImage.setImageResource(R.mipmap.ic_2_tap_blue)
            }
        } else {
            if (mDataBinding.bottomTipLayout.isVisible) {
                mDataBinding.topTipImage.setImageResource(R.mipmap.ic_1_tap_blue)
                mDataBinding.bottomTipImage.setImageResource(R.mipmap.ic_1_tap_blue)
            }
        }
        changeTipTvTop()
        changeTipTvBottom()
    }

    /**
     * Looks up the tip entry for the target language's name: tipsJs while recording, tips while
     * idle. Only runs when the bottom tip layout is visible.
     */
    internal fun changeTipTvBottom() {
        if (mDataBinding.bottomTipLayout.isVisible) {
            val languageTipsMap = TransInit.getLanguageTipsMap()
            val tips =
                languageTipsMap[mDataModel.languageTo.value?.name]?.let {
                    if (isRecording) {
                        it.tipsJs
                    } else {
                        it.tips
                    }
                }
            // When the target language has no entry or its text is empty, the tipsJs of a fixed
            // fallback key is shown instead.
            val text = if (TextUtils.isEmpty(tips)) {
                TransInit.getLanguageTipsMap()[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.tipsJs
            } else {
                tips
            }
            mDataBinding.bottomTipText.text = text
        }
    }

    /**
     * Same lookup as the bottom tip but for the source language, and it also does nothing when the
     * tips map is null or empty.
     */
    internal fun changeTipTvTop() {
        if (mDataBinding.topTipLayout.isVisible) {
            val languageTipsMap = TransInit.getLanguageTipsMap()
            if (!languageTipsMap.isNullOrEmpty()) {
                val tips =
                    languageTipsMap[mDataModel.languageFrom.value?.name]?.let {
                        if (isRecording) {
                            it.tipsJs
                        } else {
                            it.tips
                        }
                    }
                val text = if (TextUtils.isEmpty(tips)) {
                    TransInit.getLanguageTipsMap()[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.tipsJs
                } else {
                    tips
                }
                mDataBinding.topTipText.text = text
            }
        }
    }

    /**
     * Each tip layout is visible only while its list has no entries.
     */
    private fun changeTipUI() {
        mDataBinding.topTipLayout.isVisible =
            getMTopAdapter().itemCount() == 0
        mDataBinding.bottomTipLayout.isVisible =
            getMBottomAdapter().itemCount() == 0
    }

    /**
     * Checks the system overlay permission that the floating window needs.
     */
    private fun checkFloatWindowPermissions(): Boolean = Settings.canDrawOverlays(mActivity)

    /**
     * isFrom is true for the top record view. This restarts the chronometer from zero, clears
     * isEffective and stores the start time before recognition begins.
     */
    private fun executeRecognize(isFrom: Boolean) {
        mDataBinding.chronometer.base = SystemClock.elapsedRealtime()
        mDataBinding.chronometer.start()
        isEffective = false

        startTimeByUser = System.currentTimeMillis()

        // Example: a bottom tap passes false, so isReverse becomes true, recognition uses
        // languageTo, and executeTranslate later translates from languageTo into languageFrom.
        isReverse = !isFrom
        val language = if (isReverse) {
            mDataModel.languageTo.value
        } else {
            mDataModel.languageFrom.value
        }
        mRecognitionComponent.voiceRecognition(
            language,
            object :
                RecognitionCallBack {
                override fun onVoiceChanged(voice: Int, state: Int) {

                }

                override fun onRecognitionCompleted(msg: String, type: Int) {

                }

                // Blank or whitespace-only recordText is ignored; anything else is shown right
                // away through changeOriginalText, whether or not it is translated.
                override fun onRecognitionChanged(
                    msg: String,
                    type: Int,
                    isSentence: Boolean,
                    recordText: String
                ) {
                    if (TextUtils.isEmpty(recordText.trim())) {
                        return
                    }

                    val droplet = this@SimultaneousNewFragment.changeOriginalText(recordText)

                    droplet?.let { it1 ->
                        isEffective = true
                        // A sentence end closes the entry, so the next text starts a new one, and
                        // is always translated.
                        if (isSentence) {
                            isNewAdded = false
                            this@SimultaneousNewFragment.executeTranslate(recordText, it1)
                        } else {
                            // A partial result is translated only when no translation is pending,
                            // it has 3 to 99 characters, and more than 3000 ms have passed.
                            // Example: last translation at 6500, tick 10000 gives 3500, so it
                            // translates and stores 10000; a partial at 12000 is skipped.
                            if (isTransCompleted && recordText.length >= 3 && recordText.length < 100) {
                                val tick = System.currentTimeMillis()
                                // 距离上次翻译超过3秒时，直接翻译当前识别内容
                                if (tick - lastMillisecond > 3000) {
                                    lastMillisecond = tick
                                    this@SimultaneousNewFragment.executeTranslate(
                                        recordText,
                                        it1
                                    )
                                }
                            }
                        }
                    }
                }

                // Failure only shows a toast; isRecording and the chronometer keep running until
                // stopRecording.
                override fun onRecognitionFailed(msg: String, type: Int) {
                    ViewUtils.showToast(getString(R.string.fail_voice_recognized))
                }
            })
    }

    /**
     * Returns silently on empty text or when either language is missing. The direction follows
     * isReverse. isTransCompleted stays false until the callback returns, which both throttles
     * partial translations and makes savePcmToWav wait.
     */
    private fun executeTranslate(recordText: String, subsection: Subsection) {
        if (TextUtils.isEmpty(recordText)) {
            return
        }
        if (mDataModel.languageTo.value == null) {
            return
        }
        if (mDataModel.languageFrom.value == null) {
            return
        }

        val srcLang: String
        val tarLang: String
        if (isReverse) {
            srcLang = mDataModel.languageTo.value!!.translateCode
            tarLang = mDataModel.languageFrom.value!!.translateCode
        } else {
            srcLang = mDataModel.languageFrom.value!!.translateCode
            tarLang = mDataModel.languageTo.value!!.translateCode
        }
        isTransCompleted = false

        mTranslateComponent.translationText(
            recordText,
            srcLang,
            tarLang,
            LibraryFilesChecker.getStoredFlag(),
            object :
                TranslateCallback {
                // Newlines are removed from the result; a null msg becomes the text "null" because
                // toString is called on the nullable result.
                override fun onTranslateCompleted(
                    msg: String?,
                    sourceText: String?,
                    targetText: String?,
                    isFinal: Boolean
                ) {
                    isTransCompleted = true
                    subsection.translateContent = msg?.replace("\n", "").toString()

                    // Positions are found with indexOf because more entries may have been appended
                    // since the request. The refresh redraws the whole adapter anyway.
                    val topPos = getMTopAdapter().items.indexOf(subsection)
                    val bottomPos = getMBottomAdapter().items.indexOf(subsection)
                    this@SimultaneousNewFragment.notifyChangeForTop(
                        getMTopAdapter(),
                        topPos
                    )
                    this@SimultaneousNewFragment.notifyChangeForBottom(
                        getMBottomAdapter(),
                        bottomPos
                    )

                    this@SimultaneousNewFragment.scrollToTopPosition(getMTopAdapter().itemCount())
                    this@SimultaneousNewFragment.scrollToBottomPosition(getMBottomAdapter().itemCount())

                    // A save is attempted after every translation; savePcmToWav returns at once
                    // unless recognition has already stopped, which covers a translation that ends
                    // after the delayed save check.
                    this@SimultaneousNewFragment.savePcmToWav()
                }

                // Failure also marks translation as done, so later partial results and saving are
                // not blocked; the entry keeps whatever translation it had.
                override fun onTranslateFailed(code: Int, message: String) {
                    isTransCompleted = true
                    ViewUtils.showToast(getString(R.string.txt_failedTrans))
                }
            })
    }

    /**
     * True while the current utterance is in the target language, meaning it came from the bottom
     * record view.
     */
    private var isReverse: Boolean = false
    /**
     * Marks the screen for a full reset on its next resume and clears all state through
     * stopOrDestroy before posting a bus event.
     */
    internal fun finishFragment() {
        isNeedInit = true
        this.stopOrDestroy()
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(Any())
    }

    /**
     * Resets the session from preferences once per isNeedInit. The switch listener is removed
     * before isChecked is set and attached again afterwards, so the change made here does not fire
     * tracking or write the preference.
     */
    private fun initChecked() {
        if (!isNeedInit) {
            return
        }
        isNeedInit = false
        allowShowGuideAnima = true
        // Example: a VIP with simulShowTranslation on gets isMerge false; a non-VIP gets true
        // whatever the preference says.
        isMerge = !AppPreferences.simulShowTranslation || !AppPreferences.currentUser.isVip
        isAllowSaveRecording = AppPreferences.simulSaveRecording && AppPreferences.currentUser.isVip
        isRecording = false
        isTurnOver = false
        lastPosition = 0
        isHasNotSaved = false
        saveTaskId = null
        updateTurnOver()
        mDataBinding.chronometer.base = SystemClock.elapsedRealtime()
        getMTopAdapter().displayMode = if (isMerge) 0 else 1
        getMTopAdapter().refresh()
        mDataBinding.saveRecordingText.isSelected = isAllowSaveRecording
        mDataBinding.translationSwitch.setOnCheckedChangeListener(null)
        mDataBinding.translationSwitch.isChecked = !isMerge

        mDataBinding.bottomContainer.isVisible = !isMerge
        // A user toggle reports the click, flips isMerge and the top display mode, stores the
        // choice and animates the bottom panel in or out.
        mDataBinding.translationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SensorsReporter.trackClick(
                OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                module =
                    if (isChecked) {
                        StringDecoder.decode(
                            byteArrayOf(96, -65, 3, -47, 37, -72, 99, -81, 59, -48, 33, -115),
                            byteArrayOf()
                        )
                    } else {
                        StringDecoder.decode(
                            byteArrayOf(107, -76, 6, -63, 55, -110, 104, -68, 48, -61, 42, -98),
                            byteArrayOf()
                        )
                    }
            )
            SensorsReporter.trackClick(
                OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            isMerge = !isChecked
            getMTopAdapter().displayMode =
                if (isMerge) {
                    0
                } else {
                    1
                }
            getMTopAdapter().refresh()

            AppPreferences.simulShowTranslation = !isMerge
            this.setShowLottieAnimation()
        }
    }

    /**
     * Checks once a second, with no real time limit since the length is Long.MAX_VALUE, until
     * overlay permission is granted, then runs callback once and cancels itself. The old timer is
     * cancelled first so only one check loop runs.
     */
    private fun initCountDown(callback: () -> Unit) {
        countDownTimer?.cancel()
        countDownTimer =
            object :
                CountDownTimer(
                    Long.MAX_VALUE,
                    1000
                ) {
                override fun onFinish() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    if (this@SimultaneousNewFragment.checkFloatWindowPermissions()) {
                        callback()
                        countDownTimer?.cancel()
                    }
                }
            }
        countDownTimer?.start()
    }

    /**
     * A tap while recording only stops the recording. Otherwise it either shows a blocking dialog
     * when AppFlags.interceptRecording is set, or goes through the VIP intercept, then the audio
     * permission request, then InterceptRecordAction for the tapped side.
     */
    private fun interceptBeforeRecord(isFrom: Boolean) {
        SensorsReporter.trackClick(
            OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            module =
                if (isRecording) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
        )
        if (isRecording) {
            stopRecording()
            return
        }
        if (AppFlags.interceptRecording) {
            CommonTitleTipDialog(
                mActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).apply {
                onLeftClickAction = {
                }
                onRightClickAction = {
                    mActivity.sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            }.show()
            return
        }

        // The suffix depends on merged mode first and then on which side was tapped; it is
        // appended to the intercept url after the mapped type.
        val fromCountryCode = if (isMerge) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        } else if (isFrom) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation) + fromCountryCode
        RouterUtils.openVipIntercept(
            mActivity,
            RCOcrType.SimultaneousInterpretation,
            url
        ) {
            // Runs only when the VIP intercept lets the user continue; recording starts only after
            // the record-audio permission callback.
            PermissionHelper.requestRecordAudio(mActivity, { InterceptRecordAction(this, isFrom).invoke() })
        }

    }

    /**
     * Clears both scroll flags before the full refresh, so the scroll events the refresh causes
     * are not copied between lists.
     */
    private fun notifyChangeForBottom(
        layoutManager: SubsectionAdapter,
        position: Int
    ) {
        mTopScrollFromUser = false
        mBottomScrollFromUser = false
        layoutManager.refresh()
    }

    /**
     * Same as notifyChangeForBottom but for the top adapter; the flags stay false until a list
     * reports idle or dragging.
     */
    private fun notifyChangeForTop(
        layoutManager: TextSizeTopAdapter,
        position: Int
    ) {
        mTopScrollFromUser = false
        mBottomScrollFromUser = false
        layoutManager.refresh()
    }

    /**
     * False between a translation request and its callback, success or failure.
     */
    private var isTransCompleted = true

    /**
     * Time of the last translation started from a partial result, used by the 3-second throttle.
     */
    private var lastMillisecond = 0L
    /**
     * Runs only after recognition has stopped. With saving on, it joins the bottom entries from
     * lastPosition to the end into original and translated text, one line each, and writes them
     * only when no translation is pending and both texts are non-empty. With saving off it just
     * marks the session as unsaved.
     */
    private fun savePcmToWav() {
        if (!mRecognitionComponent.isStop) {
            return
        }
        if (isAllowSaveRecording) {
            val itemCount = getMBottomAdapter().items.size
            // subList needs lastPosition to be at most the item count, for example after the lists
            // have been cleared.
            if (lastPosition > itemCount) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val children =
                getMBottomAdapter().items.subList(lastPosition, itemCount) as List<Subsection>
            var originalStr = ""
            var translateStr = ""
            // Example: entries "a"/"A" and "b"/"B" give "a\nb\n" and "A\nB\n". When lastPosition
            // equals the count, nothing is collected and the empty check below returns.
            for (droplet in children) {
                originalStr += "${droplet.originalContent}"
                originalStr += "\n"

                translateStr += "${droplet.translateContent}"
                translateStr += "\n"
            }
            if (!isTransCompleted || TextUtils.isEmpty(originalStr) || TextUtils.isEmpty(translateStr)) {
                return
            }
            // lastPosition moves forward before the task id is checked, so these entries count as
            // handled even when no id is present.
            lastPosition = itemCount
            saveTaskId?.let {
                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                recordFileCallbackImpl.savePcmToWav(it)
                recordFileCallbackImpl.saveRecord(
                    it,
                    mDataModel.languageFrom.value!!.translateCode,
                    mDataModel.languageTo.value!!.translateCode,
                    originalStr,
                    translateStr
                )
            }

            // Cleared after each attempt so the next recording supplies its own id.
            saveTaskId = null
        } else {
            isHasNotSaved = true
        }
    }

    /**
     * Callers pass the data adapter's item count, one past its last entry.
     */
    private fun scrollToBottomPosition(position: Int) {
        mDataBinding.bottomRecyclerView.scrollToPosition(position)
    }

    /**
     * Lines up the bottom list's first visible item with the top edge, but only while the top list
     * is the one being scrolled by the user.
     */
    private fun scrollToBottomPositionWithOffset(position: Int) {
        if (mTopScrollFromUser) {
            mBottomLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun scrollToTopPosition(position: Int) {
        mDataBinding.topRecyclerView.scrollToPosition(position)
    }

    /**
     * Mirror of scrollToBottomPositionWithOffset, applied only while the bottom list is the one
     * being scrolled by the user.
     */
    private fun scrollToTopPositionWithOffset(position: Int) {
        if (mBottomScrollFromUser) {
            mTopLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Each list gets its own layout manager and a RecordAdapter made of its data adapter plus the
     * same foot adapter instance.
     */
    private fun setAdapter() {
        mDataBinding.topRecyclerView.layoutManager =
            mTopLayoutManager
        mDataBinding.bottomRecyclerView.layoutManager =
            mBottomLayoutManager
        mDataBinding.topRecyclerView.adapter =
            RecordAdapter(getMTopAdapter(), getMFootAdapter())
        mDataBinding.bottomRecyclerView.adapter =
            RecordAdapter(
                getMBottomAdapter(),
                getMFootAdapter()
            )
    }

    /*
     * 字体大小选择框
     */
    private val mSetTextSizeDialog: TextSizeDialog by lazy {
        // Built on first use; the chosen size goes to TextSizeSelectListener.
        TextSizeDialog(mActivity).apply {
            onSizeSelectedListener = TextSizeSelectListener(this@SimultaneousNewFragment)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        mDataBinding.topRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Idle or dragging makes the top list the driver; settling leaves the flags alone,
                // so a fling keeps copying its position.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) || (newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                    mTopScrollFromUser = true
                    mBottomScrollFromUser = false
                }
            }

            // Copies the top list's first visible position to the bottom list while the top list
            // is driving.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mTopScrollFromUser) {
                    val pos =
                        mTopLayoutManager.findFirstVisibleItemPosition()
                    this@SimultaneousNewFragment.scrollToBottomPositionWithOffset(pos)
                }
            }

        })

        mDataBinding.bottomRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Idle or dragging makes the bottom list the driver and stops the top list from
                // copying its position.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) || (newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                    mTopScrollFromUser = false
                    mBottomScrollFromUser = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mBottomScrollFromUser) {
                    val pos =
                        mBottomLayoutManager.findFirstVisibleItemPosition()
                    this@SimultaneousNewFragment.scrollToTopPositionWithOffset(pos)
                }
            }
        })
        // Touches on either record area go to onTouch, which handles taps and forwards scrolling.
        mDataBinding.topRecordView.setOnTouchListener(this)
        mDataBinding.bottomRecordView.setOnTouchListener(this)
    }

    /**
     * Main-thread handler that runs the panel weight animations and the delayed save;
     * stopOrDestroy removes everything pending on it.
     */
    private val mHandler: Handler =
        Handler(Looper.getMainLooper())

    /**
     * Both pending runnables are removed before one is posted, so showing and hiding never run at
     * the same time.
     */
    private fun setShowLottieAnimation() {
        if (isMerge) {
            SensorsReporter.trackView(
                pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            mHandler.removeCallbacks(hideBottomAnimation)
            mHandler.removeCallbacks(showBottomAnimation)
            mHandler.post(hideBottomAnimation)
        } else {
            mHandler.removeCallbacks(hideBottomAnimation)
            mHandler.removeCallbacks(showBottomAnimation)
            mHandler.post(showBottomAnimation)
        }
    }

    /**
     * Posts two bus events; the second says the window should show and carries the current
     * recording state.
     */
    private fun showFloatWindow() {
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(Any())
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(
            RCEvent.SimulFloatWindow(true, isRecording)
        )
    }

    /**
     * The recording animation plays only when it is allowed, recording is on and the top list is
     * still empty; otherwise it pauses.
     */
    private fun showLottieAnimation(isAllowShow: Boolean) {
        mDataBinding.recordingAnimLayout.isVisible = isAllowShow && isRecording && getMTopAdapter().itemCount() == 0
        if (mDataBinding.recordingAnimLayout.isVisible) {
            mDataBinding.recordingAnimView.playAnimation()
        } else {
            mDataBinding.recordingAnimView.pauseAnimation()
        }
    }

    /**
     * Refused while recording. The current source language must be set. The listener stores both
     * languages in the view model and saves their names as preferences.
     */
    private fun showSelectLanguageDialog(isReversible: Boolean) {
        if (isRecording) {
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        LanguageDialog(
            mDataModel.languageFrom.value!!,
            mDataModel.languageTo.value,
            isReversible,
            LanguageDialogType.VOICE, LanguageDialogType.TO_VOICE, DialogType.TWO
        ).apply {
            show(
                mActivity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            setOnLanguageChangedListener(object :
                LanguageDialog.OnLanguageChangedListener {
                override fun onLanguageChanged(
                    from: SolneRoLanguage,
                    to: SolneRoLanguage,
                    changed: SolneRoLanguage
                ) {
                    mDataModel.setLanguageFrom(from)
                    PreferenceMgr.getInstance().translatePreference.saveVoiceFromLanguage(from.name)
                    mDataModel.setLanguageTo(to)
                    PreferenceMgr.getInstance().translatePreference.saveVoiceToLanguage(to.name)
                }
            })
        }
    }

    /**
     * Refused while recording. Over 600 ms the from layout slides right by the swap and from
     * widths, and the to layout slides left by the to and swap widths. Example: from 120 px and
     * swap 40 px move the from layout 160 px. When the left animation ends, the languages swap in
     * the view model.
     */
    private fun showTranslateAnimation() {
        if (isRecording) {
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val value =
            (mDataBinding.swapLanguageImage.width + mDataBinding.fromLanguageLayout.width).toFloat()
        val animationLeft =
            TranslateAnimation(0f, value, 0f, 0f)
        animationLeft.duration = 600
        animationLeft.fillAfter = true
        mDataBinding.fromLanguageLayout.startAnimation(animationLeft)
        mDataBinding.fromLanguageLayout.bringToFront()

        val animationRight = TranslateAnimation(
            0f, (-mDataBinding.toLanguageLayout.width - mDataBinding.swapLanguageImage.width).toFloat(), 0f, 0f
        )
        animationRight.duration = 600
        animationRight.fillAfter = true
        mDataBinding.toLanguageLayout.startAnimation(animationRight)
        mDataBinding.toLanguageLayout.bringToFront()

        animationLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                val temp = mDataModel.languageFrom.value
                mDataModel.setLanguageFrom(mDataModel.languageTo.value)
                mDataModel.setLanguageTo(temp)
                animation.cancel()
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        animationRight.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

        })
    }

    /**
     * Runs for sessionTime seconds and lowers the stored sessionTime by one on each tick, so the
     * time left carries over to the next session. Example: 60 gives a 60 s timer counting the
     * preference down; on finish recording stops.
     */
    internal fun startFreeTimer() {
        mFreeTimer?.cancel()
        mFreeTimer =
            object :
                CountDownTimer(
                    (AppPreferences.sessionTime) * 1000,
                    1000
                ) {
                override fun onTick(millisUntilFinished: Long) {
                    AppPreferences.sessionTime = AppPreferences.sessionTime - 1
                }

                override fun onFinish() {
                    mHandler.postDelayed({
                    }, 2000)
                    this@SimultaneousNewFragment.stopRecording()
                }
            }
        mFreeTimer?.start()
    }

    /**
     * Shows the container and grows its layout weight by 0.05 every 5 ms until it reaches 1, then
     * pins it to exactly 1 so rounding errors from the float steps do not remain.
     */
    private val showBottomAnimation: Runnable =
        Runnable {
            val layoutParams = mDataBinding.bottomContainer.layoutParams as LinearLayout.LayoutParams
            mDataBinding.bottomContainer.isVisible = true

            if (layoutParams.weight < 1) {
                layoutParams.weight += 0.05f
                mDataBinding.bottomContainer.layoutParams = layoutParams
                mHandler.postDelayed(showBottomAnimation, 5)
            } else {
                layoutParams.weight = 1f
                mDataBinding.bottomContainer.layoutParams = layoutParams
            }
            mDataBinding.bottomContainer.invalidate()
        }

    /**
     * Shrinks the weight by 0.05 every 5 ms while it is in (0, 1]; then sets 0 and hides the
     * container. A weight above 1 goes straight to hidden.
     */
    private val hideBottomAnimation: Runnable =
        Runnable {
            val layoutParams =
                mDataBinding.bottomContainer.layoutParams as LinearLayout.LayoutParams
            if (layoutParams.weight <= 1 && layoutParams.weight > 0) {
                layoutParams.weight -= 0.05f
                mDataBinding.bottomContainer.layoutParams = layoutParams
                mHandler.postDelayed(hideBottomAnimation, 5)
            } else {
                layoutParams.weight = 0f
                mDataBinding.bottomContainer.layoutParams = layoutParams
                mDataBinding.bottomContainer.isVisible = false
            }
            mDataBinding.bottomContainer.invalidate()
        }

    /**
     * After the first recording allowShowGuideAnima is false, so resumes only cancel the guides.
     */
    private fun startGuideAnima() {
        if (!allowShowGuideAnima) {
            this.cancelGuideAnima()
            return
        }
        mDataBinding.topGuideAnimView.isVisible = allowShowGuideAnima
        mDataBinding.bottomGuideAnimView.isVisible =
            allowShowGuideAnima
        if (mDataBinding.topGuideAnimView.isVisible) {
            mDataBinding.topGuideAnimView.playAnimation()
        } else {
            mDataBinding.topGuideAnimView.cancelAnimation()
        }
        if (mDataBinding.bottomGuideAnimView.isVisible) {
            mDataBinding.bottomGuideAnimView.playAnimation()
        } else {
            mDataBinding.bottomGuideAnimView.cancelAnimation()
        }
    }

    /**
     * Dimming saveRecordingText to 0.5 also makes the click handler refuse save toggles while
     * recording. Tips and animations are updated before recognition starts.
     */
    internal fun startRecording(isFrom: Boolean) {
        ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        isRecording = true
        allowShowGuideAnima = false
        mDataBinding.saveRecordingText.alpha = 0.5f
        this.cancelGuideAnima()
        this.changeTipIv()
        showLottieAnimation(true)
        startWaveLine()
        executeRecognize(isFrom)
    }

    /**
     * Taken in initView from the wave image's original background before stopWaveLine replaces it;
     * startWaveLine puts it back.
     */
    private lateinit var animationDrawable: AnimationDrawable
    private fun startWaveLine() {
        mDataBinding.waveLineImage.background = animationDrawable
        animationDrawable.start()
    }

    /**
     * Removes pending animation steps and the delayed save, hides the floating window, clears both
     * lists, resets isNewAdded so the next text creates an entry, shows the tips and stops
     * recording.
     */
    private fun stopOrDestroy() {
        AppFlags.needRefreshOnResume = false
        mHandler.removeCallbacksAndMessages(null)
        LiveEventBus.get<Any>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).post(
            RCEvent.SimulFloatWindow(
                false
            )
        )
        getMTopAdapter().setItems(emptyList<Subsection>())
        getMBottomAdapter().setItems(emptyList<Subsection>())
        isNewAdded = false
        changeTipUI()
        this.stopRecording()
    }

    /**
     * Safe to call more than once: the toast appears only when recording really ends, but the UI,
     * free timer, chronometer and recognition are reset every time.
     */
    private fun stopRecording() {
        if (isRecording) {
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            isRecording = false
        }
        mDataBinding.saveRecordingText.alpha = 1f
        this.showLottieAnimation(false)
        this.changeTipIv()
        this.stopWaveLine()
        if (mFreeTimer != null) {
            mFreeTimer?.cancel()
        }
        mDataBinding.chronometer.stop()
        mRecognitionComponent.stopRecognition()

        // The start time is copied and cleared before the check, so a second call cannot report
        // the same session again.
        val startTimeBack = startTimeByUser

        startTimeByUser = 0L

        // Only VIP sessions that produced text report their duration, and only when the elapsed
        // milliseconds are positive.
        if (isEffective && AppPreferences.currentUser.isVip && startTimeBack > 0) {
            isEffective = false
            val interval = System.currentTimeMillis() - startTimeBack
            if (interval > 0) {
                ConvertReporter.report(
                    interval,
                    RCOcrType.SimultaneousInterpretation
                )
            }
        }
    }
    private fun stopWaveLine() {
        animationDrawable.stop()
        mDataBinding.waveLineImage.setBackgroundResource(R.drawable.ic_zhangkai_lv)
    }

    /**
     * With overlay permission the window shows at once; otherwise it asks for the permission and
     * checks every second until it is granted, then shows the window.
     */
    private fun tackTOBack() {
        if (this.checkFloatWindowPermissions()) {
            this.showFloatWindow()
        } else {
            PermissionHelper.requestOverlayPermission(mActivity, { })
            this.initCountDown {
                this.showFloatWindow()
            }
        }
    }

    private var downX = 0f
    private var downY = 0f

    /**
     * Sets the icon tint, the icon's selected state, and the 180-degree rotation of both the top
     * panel and the icon.
     */
    private fun updateTurnOver() {
        mDataBinding.turnOverImage.imageTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    mActivity,
                    if (isTurnOver) {
                        com.mobile.auth.R.color.colorPrimary
                    } else {
                        R.color.black
                    }
                )
            )
        mDataBinding.topPanelLayout.rotation = if (isTurnOver) {
            180f
        } else {
            0f
        }
        mDataBinding.turnOverImage.isSelected = isTurnOver
        mDataBinding.turnOverImage.rotation = if (isTurnOver) {
            180f
        } else {
            0f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_simultaneous_new

    /**
     * Order matters: the writer exists before the recognition component, the wave drawable is
     * taken before stopWaveLine replaces it, and the saved languages are loaded last so the
     * observers that are already registered update the labels.
     */
    override fun initView(dataBinding: FragmentSimultaneousNewBinding) {

        recordFileCallbackImpl = RecordFileWriter()
        this.mRecognitionComponent =
            HdRecognitionComponent(mActivity, false, object : RecordFileCallback {
                // Checked for each buffer, so switching saving on or off during a recording
                // affects the buffers that follow.
                override fun writeByteToFile(buffer: ByteArray) {
                    if (isAllowSaveRecording) {
                        recordFileCallbackImpl.writeByteToFile(buffer)
                    }
                }

                override fun createRecordFile(fileName: String) {
                    if (isAllowSaveRecording) {
                        recordFileCallbackImpl.createRecordFile(fileName)
                    }
                }

                // Stores the id and tries the save one second later on the main thread, giving a
                // pending translation time to finish; if it is still pending, the next translation
                // callback tries again.
                override fun savePcmToWav(taskId: String) {
                    saveTaskId = taskId
                    mHandler.postDelayed(
                        {
                            this@SimultaneousNewFragment.savePcmToWav()
                        },
                        1000
                    )
                }

                override fun saveRecord(
                    taskId: String,
                    sourceCode: String,
                    targetCode: String,
                    originalStr: String,
                    translateStr: String
                ) {
                    if (!isAllowSaveRecording) {
                        return
                    }
                }
            })
        this.mTranslateComponent =
            HdTranslateComponent(mActivity)
        observe(mDataModel.languageFrom, TopLanguageUpdater(mDataBinding, this))
        observe(mDataModel.languageTo, BottomLanguageUpdater(mDataBinding, this))
        animationDrawable = mDataBinding.waveLineImage.background as AnimationDrawable
        this.stopWaveLine()

        mDataBinding.click = this
        this.setAdapter()
        this.setListener()

        // A bus event ends the session through finishFragment.
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this, Observer {
            this.finishFragment()
        })
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this, Observer {
            // When a bus event finds the user is not VIP, recording stops and the floating window
            // is hidden.
            if (!AppPreferences.currentUser.isVip) {
                this.stopRecording()
                LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .post(RCEvent.SimulFloatWindow(false))
            }
        })
        // The stored language names are looked up in the database and put into the shared view
        // model, which triggers the top and bottom language observers.
        val voiceFromLanguage = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
        val voiceToLanguage = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
        mDataModel.setLanguageFrom(
            DataBaseMgr.getInstance()
                .getLanguageByName(voiceFromLanguage)
        )
        mDataModel.setLanguageTo(
            DataBaseMgr.getInstance()
                .getLanguageByName(voiceToLanguage)
        )
    }

    internal fun getMBottomAdapter(): SubsectionAdapter = mBottomAdapter
    /**
     * Created on first use through its factory; the top and bottom adapters keep separate item
     * lists that hold the same Subsection objects.
     */
    private val mBottomAdapter: SubsectionAdapter by lazy { BottomAdapterFactory() as SubsectionAdapter }

    internal fun getMFootAdapter(): TextSizeFootAdapter = mFootAdapter
    private val mFootAdapter: TextSizeFootAdapter by lazy { FootAdapterFactory() as TextSizeFootAdapter }

    internal fun getMTopAdapter(): TextSizeTopAdapter = mTopAdapter
    private val mTopAdapter: TextSizeTopAdapter by lazy { TopAdapterFactory() as TextSizeTopAdapter }

    /**
     * Each list needs its own layout manager so scroll syncing can read
     * findFirstVisibleItemPosition from the list being scrolled.
     */
    private val mBottomLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            mActivity
        )
    }

    private val mTopLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            mActivity
        )
    }

    override fun needShowStatus(): Boolean = false

    /**
     * Always consumes back. While recording it only stops. With unsaved content, entries present
     * and the tip not turned off, it shows mTipsDialog; otherwise it finishes.
     */
    override fun onBackPressed(): Boolean {
        if (isRecording) {
            this.stopRecording()
            return true
        }
        if (isHasNotSaved) {
            if (!PreferenceMgr.getInstance().isNeverShowThisTips && getMTopAdapter().itemCount() > 0) {
                mTipsDialog.show()
                return true
            }
        }
        this.finishFragment()
        return true
    }

    /**
     * Both components are destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        mRecognitionComponent.destroy()
        mTranslateComponent.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this.cancelGuideAnima()
    }

    /**
     * Hides the floating window, resets the session only when isNeedInit is set, then starts the
     * guide animations if they are still allowed.
     */
    override fun onResume() {
        super.onResume()
        SensorsReporter.trackView(
            pageName = OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation)
        )
        AppFlags.needRefreshOnResume = true
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(
            RCEvent.SimulFloatWindow(false)
        )
        this.initChecked()
        this.startGuideAnima()
    }

    /**
     * A tap is an ACTION_UP within 20 px of the ACTION_DOWN on both axes. Example: down at
     * (100,200) and up at (115,190) gives offsets 15 and 10, so it is a tap. Every event is also
     * passed to that side's list so drags scroll it, and true is returned to consume the event.
     */
    override fun onTouch(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        event!!.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                downX = it.x
                downY = it.y
            } else if (it.action == MotionEvent.ACTION_UP) {
                val offsetX = Math.abs(it.x - downX)
                val offsetY = Math.abs(it.y - downY)
                if (offsetX <= 20 && offsetY <= 20) {
                    when (v) {
                        mDataBinding.topRecordView -> {
                            this.interceptBeforeRecord(true)
                        }
                        mDataBinding.bottomRecordView -> {
                            this.interceptBeforeRecord(false)
                        }
                    }
                }
            }
            when (v) {
                mDataBinding.topRecordView -> {
                    mDataBinding.topRecyclerView.onTouchEvent(it)
                }
                mDataBinding.bottomRecordView -> {
                    mDataBinding.bottomRecyclerView.onTouchEvent(it)
                }
            }
        }
        return true
    }

    @SingleClick
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.backView -> {
                this.onBackPressed()
            }
            mDataBinding.autoLineText -> {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
                    elementName = mDataBinding.autoLineText.text.toString()
                )
                isAutoLine = !isAutoLine
                mDataBinding.autoLineText.isSelected = isAutoLine
                AppPreferences.autoPlayEnabled = isAutoLine
            }
            mDataBinding.turnOverImage -> {
                isTurnOver = !isTurnOver
                this.updateTurnOver()
            }
            mDataBinding.textSizeView -> {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mSetTextSizeDialog.show()
            }
            mDataBinding.saveRecordingText -> {
                // Alpha below 1 means a recording is running (startRecording sets 0.5,
                // stopRecording sets 1), so the toggle is refused.
                if (mDataBinding.saveRecordingText.alpha < 1) {
                    ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                if (AppPreferences.currentUser.isVip) {
                    // The new value is the opposite of the current selected state, and it is also
                    // stored as the preference.
                    isAllowSaveRecording = !mDataBinding.saveRecordingText.isSelected
                    mDataBinding.saveRecordingText.isSelected = isAllowSaveRecording
                    AppPreferences.simulSaveRecording = isAllowSaveRecording
                    ViewUtils.showToast(
                        if (isAllowSaveRecording) {
                            SensorsReporter.trackClick(
                                OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            getString(R.string.tips_auto_recording)
                        } else {
                            getString(R.string.tips_close_recording)
                        }
                    )
                } else {
                    // Non-VIP users are sent to the cashier page instead of toggling saving.
                    RouterUtils.openCashier(
                        mActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
            mDataBinding.fromLanguageLayout -> {
                this.showSelectLanguageDialog(true)
            }
            mDataBinding.toLanguageLayout -> {
                this.showSelectLanguageDialog(false)
            }
            mDataBinding.swapLanguageImage -> {
                this.showTranslateAnimation()
            }
            mDataBinding.topActionImage -> {
                FeatureFlags.logSubsections(
                    getMTopAdapter().items as List<Subsection>,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            mDataBinding.bottomActionImage -> {
                FeatureFlags.logSubsections(
                    getMBottomAdapter().items as List<Subsection>,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            mDataBinding.floatWindowView -> {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(RCOcrType.SimultaneousInterpretation),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // When ads are disabled, a confirmation dialog appears before moving to the
                // floating window; otherwise it goes there directly.
                if (AppPreferences.isAdsDisabled()) {
                    CommonTitleTipDialog(
                        mActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        showCheckBox = true
                    ).apply {
                        onRightClickAction = {
                            this@SimultaneousNewFragment.tackTOBack()
                        }
                        onLeftClickAction = {
                        }
                        onCheckedChangedListener = { DarkModeToggleListener(it) }
                        setCheckBoxChecked(true)
                    }.show()
                } else {
                    this.tackTOBack()
                }
            }
        }
    }

    /**
     * Activity-scoped view model, so the chosen languages are shared with the other fragments of
     * the same activity.
     */
    private val mDataModel: VoiceTransModel by activityViewModels()

    /**
     * Built on first use from onBackPressed; the cancel action is TipsLeftClickAction and checkbox
     * changes go to NeverShowTipsListener.
     */
    private val mTipsDialog: CommonTipDialog by lazy {
        CommonTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        ).apply {
            onConfirm = {
            }
            onCancel = TipsLeftClickAction(this@SimultaneousNewFragment)
            checkedChangeCallback = { NeverShowTipsListener(it) }
        }
    }
}
