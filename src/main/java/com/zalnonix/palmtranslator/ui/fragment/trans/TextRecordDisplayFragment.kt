/*
 * Runs a text translation screen: an input box, a result view, source and target language labels,
 * and actions for copy, share, speech, favourites and history. Each edit passes through
 * inputWatcher, which schedules a delayed language detection on handler and tags it with
 * inputVersion. Translation goes from executeTranslate through a VIP check to
 * ExecuteTranslateAction, and the results come back through showTranslateResult, which fills and
 * stores currentRecord and uses up points or a free usage. The language pair lives in the
 * activity-scoped textViewModel, which dialogs, the swap animation and record loading all write
 * to. initView must run before most other methods, because it assigns the lateinit components and
 * registers with EventBus; releaseTranslator undoes that.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.tools.SolneRoEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent2
import com.hd.trans.network.component.LangDetectComponent
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.FavoritesManagerActivity
import com.hd.trans.ui.activity.VoicePlaySettingActivity
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BindingTextWatcher
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.ClipboardHelper
import com.zalnonix.palmtranslator.FragmentTextRecordBinding
import com.zalnonix.palmtranslator.OfflineTransToggleListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder.decode
import com.zalnonix.palmtranslator.TouchListener
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.TextTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog
import com.zalnonix.palmtranslator.ui.listener.TranslateLimitListener
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.TranslateActionListener
import com.belriza.assistant.manager.OfflineTranslatorManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Makes the fragment reachable through the router under this path.
 */
@Route(path = "/app/TEXT_RECORD_DISPLAY")
class TextRecordDisplayFragment : BaseDataBindingFragment(), TranslateActionListener {
    /**
     * Scoped to the activity, so other fragments of the same activity share the language pair and
     * operateRecord.
     */
    val textViewModel: TextTransModel by activityViewModels()

    /**
     * Assigned only in initView; stopVoice, onPause or onResume before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voicePlayUtil: VoicePlayUtil
    /**
     * Created in initView and destroyed in releaseTranslator.
     */
    lateinit var translateComponent: HdTranslateComponent2
    lateinit var offlineManager: OfflineTranslatorManager
    /**
     * -1 means no stored record. It is set by initArgs, and initView loads the record when it is
     * anything else, otherwise it restores the saved languages.
     */
    var recordId: Long = -1L
    /**
     * Reached only through safe calls, so stopping playback does nothing while it is null.
     */
    var voicePlayView: VoicePlayView? = null
    /**
     * Set when a stored record loads or a translation returns, and cleared by clear().
     * showTranslateResult reuses it, so translating again after loading a record overwrites that
     * record's contents instead of starting a new one.
     */
    var currentRecord: TranslateRecord? = null
    /**
     * Read from the arguments; it decides whether llTips starts visible and schedules its
     * five-second hide.
     */
    var showTipsOnStart: Boolean = false
    /**
     * Reset to null on every edit, so a suggestion never applies to text it was not made for;
     * swapLanguages does nothing while it is null.
     */
    var pendingLanguage: SolneRoLanguage? = null
    /**
     * True between onPause and onResume.
     */
    var isPaused: Boolean = false

    // Bumped on every input change so that late detection results can be told apart
    var inputVersion: Int = 0
    /**
     * Requires the fragment to be constructed on a thread with a Looper, otherwise the !! throws
     * at construction; detectTask is posted to this looper.
     */
    val handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Source text of the last stored translation. The watcher disables the translate button while
     * the input equals it, so the same text is not translated twice in a row.
     */
    var lastSourceText: String = ""
    /**
     * Lazy, so the manager is built on the first share and captures the activity at that moment.
     */
    val shareMG: ShareTextFileManager by lazy {
        ShareTextFileManager(ViewUtils.appContext, this.activity)
    }
    /**
     * Built on first access with four decoded texts and three flags; both buttons do nothing and
     * the checkbox starts checked.
     */
    val mTipsDialog: CommonTitleTipDialog by lazy {
        val res: CommonTitleTipDialog = CommonTitleTipDialog(
            this.mActivity,
            decode(byteArrayOf(), byteArrayOf()),
            decode(byteArrayOf(), byteArrayOf()),
            decode(byteArrayOf(), byteArrayOf()),
            decode(byteArrayOf(), byteArrayOf()),
            true,
            true,
            false
        )
        res.onLeftClickAction = { }
        res.onRightClickAction = { }
        res.onCheckedChangedListener = TipsCheckBoxAction
        res.setCheckBoxChecked(true)
        res
    }
    /**
     * Posted on llTips itself; callers remove any pending copy before posting, so only one hide is
     * queued at a time.
     */
    val hideLayoutTask: Runnable = Runnable {
        val layout = (mDataBinding as FragmentTextRecordBinding).llTips
        ViewUtils.setVisible(layout, false)
    }

    // Runs the language detection for the current input
    val detectTask: Runnable = Runnable {
        // Reads the text when the task runs, not when it is scheduled, so detection sees the text
        // as it stands after the delay, tagged with the inputVersion of that moment.
        val s: String = (mDataBinding as FragmentTextRecordBinding).etInput.text.toString()
        detectLanguage(this, s, inputVersion)
    }
    val inputWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Each edit first raises inputVersion and hides the detection tip, so an older detection
        // or suggestion cannot show for new text.
        override fun afterTextChanged(s: Editable) {
            ++inputVersion
            pendingLanguage = null
            (mDataBinding as FragmentTextRecordBinding).tvDetectTip.setVisibility(8)
            (mDataBinding as FragmentTextRecordBinding).tvDetectLanguage.setVisibility(8)
            // Text counts as empty when nothing is left after trimming, removing the decoded
            // pattern's matches and removing spaces. Input made only of spaces is therefore empty,
            // yet ivClear below still shows, because it tests the raw text.
            val empty: Boolean = TextUtils.isEmpty(
                Regex(
                    decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ).replace(s.trim(), "").replace(" ", "")
            )
            ViewUtils.setVisible((mDataBinding as FragmentTextRecordBinding).ivClear, !TextUtils.isEmpty(
                s
            ))
            ViewUtils.setVisible((mDataBinding as FragmentTextRecordBinding).vpvInput, !empty)
            // This branch runs for non-empty text when the source language's translate code
            // differs from the decoded code; a null source language also satisfies the test,
            // because the safe call yields null.
            if (!empty && decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) != (textViewModel.languageFrom.value as SolneRoLanguage?)
                    ?.getTranslateCode()
            ) {
                // detect the language once typing pauses
                handler.removeCallbacks(detectTask)
                // Removing the callback before posting restarts the one-second timer on each
                // keystroke, so detection runs once, one second after typing stops.
                handler.postDelayed(detectTask, 1000)
                // Example: after "hello" is translated, typing "hello!" enables the button, and
                // deleting the "!" disables it again.
                setTranslateEnabled(!(lastSourceText == s.toString()))
                return
            }
            // In the other case, emptiness alone decides whether translating is allowed.
            setTranslateEnabled(!empty)
            (mDataBinding as FragmentTextRecordBinding).tvDetectTip.setVisibility(8)
            (mDataBinding as FragmentTextRecordBinding).tvDetectLanguage.setVisibility(8)
        }
    }

    /**
     * Reached from back, openFavoritesAndClose, onDestroyView and onBackPressed, so one exit can
     * call it more than once.
     */
    fun releaseTranslator() {
        EventBus.getDefault().unregister(this)
        translateComponent.destroy()
    }

    /**
     * Clicking the switch programmatically runs its OfflineTransToggleListener just as a user tap
     * would.
     */
    override fun triggerSwitchClick() {
        (mDataBinding as FragmentTextRecordBinding).switchOffline.performClick()
    }

    /**
     * The language pair is swapped only when showTranslateAnimation's first animation ends, not
     * here.
     */
    override fun onSwapLanguages() {
        hideKeyboard()
        stopVoice()
        showTranslateAnimation()
    }

    override fun hideKeyboard() {
        ViewUtils.hideKeyboard(mActivity)
    }

    /**
     * Resetting lastSourceText lets the same text be translated again, and dropping currentRecord
     * makes the next result create a new record.
     */
    override fun clear() {
        (mDataBinding as FragmentTextRecordBinding).etInput.setText("")
        (mDataBinding as FragmentTextRecordBinding).tvResult.setText("")
        lastSourceText = ""
        currentRecord = null
    }

    override fun toLang() {
        hideKeyboard()
        showSelectLanguageDialog(false)
    }

    /**
     * Records the click before the translation flow starts.
     */
    override fun startTranslate() {
        SensorsReporter.trackClick(
            decode(byteArrayOf(), byteArrayOf()),
            elementName = decode(byteArrayOf(), byteArrayOf())
        )
        executeTranslate()
    }

    /**
     * Non-VIP users are sent to the cashier by ensureVip. VIP users go through the storage
     * permission request, and SpeechWordsAction speaks through the input's play view.
     */
    override fun onSpeakInputClick() {
        hideKeyboard()
        if (ensureVip()) {
            val view: VoicePlayView = (mDataBinding as FragmentTextRecordBinding).vpvInput
            PermissionHelper.requestManageStorage(
                mActivity,
                SpeechWordsAction(this, view)
            )
        }
    }

    /**
     * Same flow as onSpeakInputClick, but it speaks through the result's play view;
     * showTranslateResult also calls it for automatic playback.
     */
    override fun onSpeakOutputClick() {
        hideKeyboard()
        if (ensureVip()) {
            val view: VoicePlayView = (mDataBinding as FragmentTextRecordBinding).vpvResult
            PermissionHelper.requestManageStorage(
                mActivity,
                SpeechWordsAction(this, view)
            )
        }
    }

    override fun back() {
        releaseTranslator()
        mActivity.finish()
    }

    /**
     * Needs VIP and non-blank input. The shared text is built by buildCopyText; the second
     * argument formats the current time with a decoded pattern, and 7 is passed through unchanged.
     */
    override fun shareText() {
        hideKeyboard()
        if (ensureVip()) {
            if (isInputEmpty()) {
                ToastUtils.showNormal(resources.getString(R.string.no_input))
                return
            }
            shareMG.shareTextFile(
                buildCopyText(
                    getInputText(),
                    getTranslatedText()
                ),
                SimpleDateFormat(decode(byteArrayOf(), byteArrayOf()))
                    .format(Date().time),
                7
            )
        }
    }

    override fun fromLang() {
        hideKeyboard()
        showSelectLanguageDialog(true)
    }

    // Applies the language suggested by the detection
    override fun swapLanguages() {
        // Three cases. If the suggestion is not the current target, it becomes the source. If it
        // matches the target and the source code equals the decoded code, the suggestion becomes
        // the source and a target is looked up by decoded code. Otherwise the animated swap runs,
        // so with source A, target B and suggestion B the pair ends up B to A.
        pendingLanguage?.let {
            stopVoice()
            (mDataBinding as FragmentTextRecordBinding).tvDetectTip.setVisibility(8)
            (mDataBinding as FragmentTextRecordBinding).tvDetectLanguage.setVisibility(8)
            // Casts the target to non-null, so this throws if no target language is set.
            if ((textViewModel.languageTo.value as SolneRoLanguage)
                    .getTranslateCode() == it.getTranslateCode()
            ) {
                if (decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) == (textViewModel.languageFrom.value as SolneRoLanguage)
                        .getTranslateCode()
                ) {
                    textViewModel.setLanguageFrom(it)
                    if (decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) == it.getTranslateCode()
                    ) {
                        textViewModel.setLanguageTo(DataBaseMgr.getInstance()
                            .getLanguageByTransCode(decode(byteArrayOf(), byteArrayOf())))
                    } else {
                        textViewModel.setLanguageTo(DataBaseMgr.getInstance()
                            .getLanguageByTransCode(decode(byteArrayOf(), byteArrayOf())))
                    }
                } else {
                    showTranslateAnimation()
                }
            } else {
                textViewModel.setLanguageFrom(it)
            }
        }
    }

    /**
     * Stops the view's playback and the shared player's.
     */
    fun stopVoice() {
        voicePlayView?.stopPlay()
        voicePlayUtil.stopPlay()
    }

    /**
     * Does nothing when no record is loaded. Otherwise it flips the flag, updates the icon, saves
     * the record, then shows a toast for the new state.
     */
    override fun toggleCollect() {
        currentRecord?.let {
            it.setIsCollected(!it.getIsCollected())
            updateCollectIcon(it)
            DataBaseMgr.getInstance().updateTranslateRecord(it)
            if (it.getIsCollected()) {
                ToastUtils.showNormal(resources.getString(R.string.collect_success))
            } else {
                ToastUtils.showNormal(resources.getString(R.string.collect_cancle))
            }
        }
    }

    /**
     * Opens favourites first, then releases the translator and finishes the activity.
     */
    override fun openFavoritesAndClose() {
        FavoritesManagerActivity.open(
            mActivity,
            TranslateLimitListener.instance,
            resources.getString(R.string.title_favorites)
        )
        releaseTranslator()
        mActivity.finish()
    }

    override fun openVoiceSettings() {
        VoicePlaySettingActivity.open(
            mActivity,
            TranslateLimitListener.instance,
            false
        )
    }

    /**
     * Navigates to a decoded route and passes a decoded boolean extra as false.
     */
    override fun openHistory() {
        SensorsReporter.trackClick(
            decode(byteArrayOf(), byteArrayOf()),
            elementName = decode(byteArrayOf(), byteArrayOf())
        )
        Router2.build(decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(
                decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), false
            )
            .navigation(mActivity)
    }

    /**
     * Cancels any pending hideLayoutTask, then sets llTips to not visible.
     */
    override fun showTipsLayout() {
        (mDataBinding as FragmentTextRecordBinding).llTips.removeCallbacks(hideLayoutTask)
        val layout = (mDataBinding as FragmentTextRecordBinding).llTips
        ViewUtils.setVisible(layout, false)
    }

    /**
     * Same guards as shareText; the clipboard gets the input and the result joined by
     * buildCopyText.
     */
    override fun copy() {
        hideKeyboard()
        if (ensureVip()) {
            if (isInputEmpty()) {
                ToastUtils.showNormal(resources.getString(R.string.no_input))
                return
            }
            ClipboardHelper.copy(
                buildCopyText(getInputText(), getTranslatedText()),
                ViewUtils.appContext.getString(R.string.translate_copy_success)
            )
        }
    }

    /**
     * Does nothing for blank input. The path string comes from decoded parts, and the one used
     * without enabledFlag also includes the cashier type name. openVipIntercept receives the
     * remaining-usage check, and the lambda, when it runs, starts ExecuteTranslateAction.
     */
    fun executeTranslate() {
        if (!isInputEmpty()) {
            val path: String = if (AppPreferences.enabledFlag) decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) else decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + CashierInfo.getTypeName(RCOcrType.TextTranslate) + decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            RouterUtils.openVipIntercept(
                mActivity,
                RCOcrType.TextTranslate,
                path,
                Config.instance.hasUsage(RCOcrType.TextTranslate)
            ) { ExecuteTranslateAction(this)() }
        }
    }

    /**
     * Only trims whitespace, so it is looser than the watcher's check: input made only of pattern
     * matches counts as non-empty here.
     */
    fun isInputEmpty(): Boolean {
        val inputText: String = getInputText()
        return TextUtils.isEmpty(inputText.trim())
    }

    fun getInputText(): String {
        return (mDataBinding as FragmentTextRecordBinding).etInput.text.toString()
    }

    /**
     * Returns the source, a decoded separator, then the translation.
     */
    fun buildCopyText(
        orgin: String,
        translation: String
    ): String {
        val value: StringBuilder = StringBuilder()
        value.append(orgin)
        return value.append(decode(byteArrayOf(), byteArrayOf()))
            .append(translation).toString()
    }

    fun getTranslatedText(): String {
        return (mDataBinding as FragmentTextRecordBinding).tvResult.text.toString()
    }

    /**
     * Returns false after opening the cashier, so every caller stops its action for non-VIP users.
     */
    fun ensureVip(): Boolean {
        if (AppPreferences.currentUser.isVip) {
            return true
        }
        RouterUtils.openCashier(
            mActivity,
            CashierInfo.getTypeName(RCOcrType.TextTranslate)
        )
        return false
    }

    /**
     * With enabledFlag set, the offline dialog is used; otherwise LanguageDialog. Both save the
     * chosen names to preferences and enable translating, because a changed pair may give a
     * different result for the same text.
     */
    fun showSelectLanguageDialog(isFrom: Boolean) {
        stopVoice()
        if (AppPreferences.enabledFlag) {
            val dialog: OfflineLanguageDialog = OfflineLanguageDialog(
                textViewModel.languageFrom.value as SolneRoLanguage,
                textViewModel.languageTo.value as SolneRoLanguage,
                isFrom,
                false
            )
            dialog.selectionListener = { param1: SolneRoLanguage, param2: SolneRoLanguage, param3: SolneRoLanguage ->
                textViewModel.setLanguageFrom(param1)
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(param1.getName())
                textViewModel.setLanguageTo(param2)
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(param2.getName())
                setTranslateEnabled(true)
            }
            dialog.show(mActivity.supportFragmentManager, null)
            // Returning here keeps the online dialog from also opening.
            return
        }
        val languageDialog: LanguageDialog = LanguageDialog(
            textViewModel.languageFrom.value as SolneRoLanguage,
            textViewModel.languageTo.value as SolneRoLanguage?,
            isFrom,
            LanguageDialogType.TEXT,
            LanguageDialogType.TO_TEXT,
            DialogType.TWO
        )
        languageDialog.show(
            mActivity.getSupportFragmentManager(),
            decode(byteArrayOf(), byteArrayOf())
        )
        // The listener is attached after show, which works because it fires only after a user's
        // choice.
        languageDialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                languageFrom: SolneRoLanguage,
                languageTo: SolneRoLanguage,
                language: SolneRoLanguage
            ) {
                textViewModel.setLanguageFrom(languageFrom)
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(languageFrom.getName())
                textViewModel.setLanguageTo(languageTo)
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(languageTo.getName())
                setTranslateEnabled(true)
            }
        })
    }

    // Slides both language labels past each other, then swaps source and target
    fun showTranslateAnimation() {
        // The swap is skipped when the source code equals the decoded code; it runs when the
        // source language is null.
        if (decode(byteArrayOf(), byteArrayOf()) !=
            (textViewModel.languageFrom.value as SolneRoLanguage?)
                ?.getTranslateCode()
        ) {
            // llFrom moves right by its own width plus the swap icon's width, onto the target
            // label's place. Example: llFrom 200 px and ivSwap 48 px gives a 248 px shift.
            val animation: TranslateAnimation = TranslateAnimation(
                0.0f,
                ((mDataBinding as FragmentTextRecordBinding).llFrom.width + (mDataBinding as
                        FragmentTextRecordBinding).ivSwap.getWidth()).toFloat(),
                0.0f,
                0.0f
            )
            animation.setDuration(600)
            // fillAfter keeps each label at its end position after the 600 ms animation.
            animation.setFillAfter(true)
            (mDataBinding as FragmentTextRecordBinding).llFrom.startAnimation(animation)
            (mDataBinding as FragmentTextRecordBinding).llFrom.bringToFront()
            // llTo moves left by its own width plus the icon's width, the mirror of the first
            // animation.
            val animation2: TranslateAnimation = TranslateAnimation(
                0.0f,
                (-(mDataBinding as FragmentTextRecordBinding).llTo.width - (mDataBinding as
                        FragmentTextRecordBinding).ivSwap.getWidth()).toFloat(),
                0.0f,
                0.0f
            )
            animation2.setDuration(600)
            animation2.setFillAfter(true)
            (mDataBinding as FragmentTextRecordBinding).llTo.startAnimation(animation2)
            (mDataBinding as FragmentTextRecordBinding).llTo.bringToFront()
            animation.setAnimationListener(object : Animation.AnimationListener {
                // Only the first animation's end swaps the pair, so the swap happens once; the
                // second listener is empty.
                override fun onAnimationEnd(animation1: Animation) {
                    // The old source is held in temp, so it can become the target after the source
                    // is overwritten.
                    val temp: SolneRoLanguage? =
                        textViewModel.languageFrom.value as SolneRoLanguage?
                    textViewModel.setLanguageFrom(
                        textViewModel.languageTo.value as SolneRoLanguage?
                    )
                    textViewModel.setLanguageTo(temp)
                    animation.cancel()
                    setTranslateEnabled(true)
                }

                override fun onAnimationRepeat(animation1: Animation) {}

                override fun onAnimationStart(animation1: Animation) {}
            })
            animation2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation1: Animation) {}

                override fun onAnimationRepeat(animation1: Animation) {}

                override fun onAnimationStart(animation1: Animation) {}
            })
        }
    }

    /**
     * Order matters. Components and observers are set up before the languages are loaded at the
     * end, so the labels observe that first value. Registration is guarded by isRegistered, so a
     * repeated initView does not register twice.
     */
    override fun initView(binding: ViewDataBinding) {
        SensorsReporter.trackView(
            pageName = decode(byteArrayOf(), byteArrayOf())
        )
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        voicePlayUtil = VoicePlayUtil.getInstance(TextRecordDisplayFragment::class.java)
        translateComponent = HdTranslateComponent2(mActivity)
        offlineManager = OfflineTranslatorManager.getInstance(mActivity)
        val dataBinding = mDataBinding as FragmentTextRecordBinding
        dataBinding.setListener(this)
        observe(textViewModel)
        // Languages are resolved again from the database by translate code. setText fires
        // inputWatcher before lastSourceText is updated, and the final setTranslateEnabled(true)
        // leaves the button enabled either way.
        observe(textViewModel.operateRecord) { record ->
            if (record != null) {
                dismissProgress()
                currentRecord = record
                updateCollectIcon(record)
                val from: SolneRoLanguage = DataBaseMgr.getInstance()
                    .getLanguageByTransCode(record.getLanguageFrom().getTranslateCode())
                val to: SolneRoLanguage = DataBaseMgr.getInstance()
                    .getLanguageByTransCode(record.getLanguageTo().getTranslateCode())
                textViewModel.setLanguageFrom(from)
                textViewModel.setLanguageTo(to)
                if (!TextUtils.isEmpty(record.getContentOrig())) {
                    dataBinding.etInput.setText(
                        record.getContentOrig()
                    )
                    lastSourceText = record.getContentOrig()
                }
                dataBinding.tvResult.setText(record.getContentTranslate())
                setTranslateEnabled(true)
            }
        }
        observe(textViewModel.languageFrom, LanguageSelectedAction(dataBinding, this))
        observe(textViewModel.languageTo, LanguageNameAction(dataBinding))
        // Translating stays disabled until the input or the languages change.
        setTranslateEnabled(false)
        dataBinding.etInput.addTextChangedListener(inputWatcher)
        dataBinding.tvResult.addTextChangedListener(
            BindingTextWatcher(
                dataBinding
            )
        )
        ViewUtils.setVisible(dataBinding.llTips, showTipsOnStart)
        if (showTipsOnStart) {
            // the tips hide themselves after five seconds
            dataBinding.llTips.removeCallbacks(hideLayoutTask)
            dataBinding.llTips.postDelayed(hideLayoutTask, 5000)
        }
        // Checked only when enabledFlag is set and the user is VIP. It is set before the listener
        // is attached, so the initial state does not trigger OfflineTransToggleListener.
        dataBinding.switchOffline.isChecked =
            AppPreferences.enabledFlag && AppPreferences.currentUser.isVip
        dataBinding.switchOffline.setOnCheckedChangeListener(
            OfflineTransToggleListener(dataBinding, this)
        )
        // Index 0 marks the input area and 1 the result area for the shared TouchListener.
        dataBinding.layoutInput.setOnTouchListener(
            TouchListener(
                0, this
            )
        )
        dataBinding.layoutResult.setOnTouchListener(TouchListener(1, this))
        // A stored record arrives through the operateRecord observer; otherwise the pair is
        // restored by the names saved in preferences.
        if (recordId != -1L) {
            textViewModel.getTransRecordById(recordId)
        } else {
            val tansFromLanguage: String = PreferenceMgr.getInstance().translatePreference.getTansFromLanguage()
            val tansToLanguage: String = PreferenceMgr.getInstance().translatePreference.getTansToLanguage()
            textViewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(tansFromLanguage))
            textViewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(tansToLanguage))
        }
    }

    /**
     * recordId falls back to -1 and showTipsOnStart to false when their keys are missing.
     */
    override fun initArgs(args: Bundle) {
        args.getString(decode(byteArrayOf(), byteArrayOf()))
        args.getString(decode(byteArrayOf(), byteArrayOf()))
        args.getString(decode(byteArrayOf(), byteArrayOf()))
        args.getString(decode(byteArrayOf(), byteArrayOf()))
        recordId = args.getLong(decode(byteArrayOf(), byteArrayOf()), -1L)
        showTipsOnStart = args.getBoolean(decode(byteArrayOf(), byteArrayOf()))
    }


    override fun getLayoutId() = R.layout.fragment_text_record

    /**
     * A disabled button is also dimmed to 60 % opacity.
     */
    fun setTranslateEnabled(enabled: Boolean) {
        (mDataBinding as FragmentTextRecordBinding).llTranslate.isEnabled = enabled
        (mDataBinding as FragmentTextRecordBinding).llTranslate.alpha =
            if (enabled) 1.0f else 0.6f
    }

    /**
     * Ignores null. It sets drawable level 2 for collected and level 1 otherwise, then sets the
     * drawable again so the view shows the change.
     */
    fun updateCollectIcon(record: TranslateRecord?) {
        if (record == null) {
            return
        }
        val drawable: Drawable =
            (mDataBinding as FragmentTextRecordBinding).ivCollect.drawable
        if (record.getIsCollected()) {
            drawable.setLevel(2)
        } else {
            drawable.setLevel(1)
        }
        (mDataBinding as FragmentTextRecordBinding).ivCollect.setImageDrawable(drawable)
    }

    /**
     * Text-to-speech is released while paused and set up again in onResume, so it exists only
     * while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        stopVoice()
        voicePlayUtil.releaseTtsComponent(mActivity)
    }

    override fun onResume() {
        isPaused = false
        super.onResume()
        voicePlayUtil.initTtsComponent(mActivity)
    }

    /**
     * Delivered on the main thread. Events sent from this class are ignored, and code 110 stops
     * the current play view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SolneRoEvent<*>?) {
        if (event == null
            || (event.getFrom() != null && event.getFrom() == TextRecordDisplayFragment::class.java)
        ) {
            return
        }
        when (event.getEventCode()) {
            110 -> voicePlayView?.stopPlay()

            else -> {}
        }
    }

    /**
     * Raising inputVersion makes any detection already in flight stale, and removing detectTask
     * keeps it from reading the binding after the view is gone.
     */
    override fun onDestroyView() {
        ++inputVersion
        handler.removeCallbacks(detectTask)
        super.onDestroyView()
        releaseTranslator()
    }

    /**
     * Releases first, then lets the base class decide whether the press was handled.
     */
    override fun onBackPressed(): Boolean {
        releaseTranslator()
        return super.onBackPressed()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Returns at once for empty text. Detection uses at most 50 characters (a 120-character
         * input sends its first 50) after removing the decoded pattern's matches. The callback
         * gets the version snapshot and the full text, not the shortened one.
         */
        @JvmStatic
        fun detectLanguage(
            fragment: TextRecordDisplayFragment,
            content: String,
            versionSnapshot: Int
        ) {
            if (content.length == 0) {
                return
            }
            // only the first 50 characters are used for detection
            val limited: String = content.take(50)
            val normalized: String = Regex(
                decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ).replace(limited, "")
            // Text made only of removed characters is never sent for detection.
            if (normalized.isNotEmpty()) {
                LangDetectComponent.firstLangDetect(
                    normalized,
                    DetectLanguageCallback(fragment, versionSnapshot, content)
                )
            }
        }

        /**
         * Always dismisses the progress views and shows the result, even if it is null or empty. A
         * new record is created and stored only for a non-empty result; on later results it takes
         * the current language pair and the source, and it is saved again after each one.
         */
        @JvmStatic
        fun showTranslateResult(
            fragment: TextRecordDisplayFragment,
            source: String,
            result: String?,
            source2: String,
            languageCode: String,
            success: Boolean
        ) {
            fragment.dismissProgress()
            ViewUtils.setVisible((fragment.mDataBinding as FragmentTextRecordBinding).progressBar, false)
            (fragment.mDataBinding as
                        FragmentTextRecordBinding).tvResult.setText(result)
            if (result != null && result.length > 0) {
                if (fragment.currentRecord == null) {
                    fragment.currentRecord = TranslateRecord()
                    fragment.currentRecord?.setIsVoice(false)
                    fragment.currentRecord?.setIsNation(false)
                    fragment.currentRecord?.setIsCollected(false)
                    fragment.currentRecord?.setTriggerTime(System.currentTimeMillis())
                }
                fragment.currentRecord?.setLanguageFrom(
                    fragment.textViewModel.languageFrom.value as SolneRoLanguage?
                )
                fragment.currentRecord?.setLanguageTo(
                    fragment.textViewModel.languageTo.value as SolneRoLanguage?
                )
                fragment.currentRecord?.setContentOrig(source)
                fragment.currentRecord?.setContentTranslate(result)
                fragment.lastSourceText = source
                DataBaseMgr.getInstance().addTranslateRecord(fragment.currentRecord)
                // Automatic playback needs the preference plus both storage permissions granted (0
                // is PERMISSION_GRANTED), and it still goes through ensureVip.
                if (PreferenceMgr.getInstance().translatePreference
                        .getVoiceAuto()
                    && ContextCompat.checkSelfPermission(
                        fragment.mActivity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0
                    && ContextCompat.checkSelfPermission(
                        fragment.mActivity,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    fragment.onSpeakOutputClick()
                }
                // VIP users post a point-consumption event. Others with free uses left spend one;
                // the count is clamped at 0, and it is shown when positive, for example 3 becomes
                // 2 and the toast shows 2; otherwise a decoded message is shown. Without VIP or
                // free uses nothing is charged.
                if (AppPreferences.currentUser.isVip) {
                    LiveEventBus
                        .get<RCEvent.PointConsumption>(decode(byteArrayOf(), byteArrayOf()))
                        .post(
                            RCEvent.PointConsumption(
                                RCOcrType.TextTranslate
                                    .points, RCOcrType.TextTranslate.des
                            )
                        )
                } else if (Config.instance.hasUsage(RCOcrType.TextTranslate)) {
                    Config.instance.decrementUsage(RCOcrType.TextTranslate)
                    var usageCount: Int =
                        Config.instance.getUsageCount(RCOcrType.TextTranslate)
                    if (usageCount < 0) {
                        usageCount = 0
                    }
                    if (usageCount > 0) {
                        ToastUtils.showNormal(
                            decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + usageCount + ""
                        )
                    } else {
                        ToastUtils.showNormal(
                            decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                }
            }
        }
    }

}
