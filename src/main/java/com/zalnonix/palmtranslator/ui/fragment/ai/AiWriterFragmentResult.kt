/*
 * Shows AI-written text streamed from a server-sent-events chat request and lets the user edit it,
 * resize it, rewrite a selected part, regenerate it or export it. When the view is set up it
 * starts one request with the prompt argument and observes the activity-scoped AiChatViewModel.
 * The SSE listener in loadAnswer appends fragments to builders and posts cumulative AiAnswer
 * values, which the answers observer renders into the reasoning and content editors. For a partial
 * rewrite, contentBefore and contentAfter hold the text around the selection so each streamed
 * answer is spliced between them. The view model's loading flag disables editing, blocks most
 * buttons and changes back navigation.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.bean.aiChat.AiChatError
import com.hd.trans.network.bean.aiChat.AiChatSseFrg
import com.hd.trans.network.component.AiChatSSEListener
import com.hd.trans.network.component.AiChatSSEManager
import com.hd.trans.share.AILabel
import com.hd.trans.share.ShareTextFileManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AiWriterBinding
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SelectPopupWindow
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextChangeWatcher
import com.zalnonix.palmtranslator.TextSelectionPopup
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.LayoutListener
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonTipDialog
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TextSizeModel
import java.text.SimpleDateFormat
import kotlin.math.max
import kotlin.math.min

@SuppressLint("")
@Route(path = "/app/PATH_AI_WRITER_RESULT")
class AiWriterFragmentResult : BaseBindingFragment<AiWriterBinding>() {

    /**
     * Scoped to the host activity with activityViewModels, so answers, tip text and loading state
     * are shared with anything else in that activity that uses the same view model.
     */
    private val aiChatViewModel: AiChatViewModel by activityViewModels()
    /**
     * Model key sent with every chatSSE call; initArgs and the model popup overwrite it, so a
     * change only affects the next request, not one already streaming.
     */
    private var mode: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var textSize = TextSizeModel.MEDIUM
    /**
     * Text kept on either side of a rewritten selection; loadAnswer sets both and the answers
     * observer reads them, so a call with two empty strings makes the next answer replace the
     * whole content.
     */
    private var contentBefore: String = ""
    private var contentAfter: String = ""
    private var ocrType: RCOcrType = RCOcrType.AiWriter
    private val mainHandler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int = R.layout.ai_fragment_writer

    private val modelText by lazy { mDataBinding.tvAiModel }
    private val modelArrow by lazy { mDataBinding.ivStatus }
    private val modelIcon by lazy { mDataBinding.ivAiModel }
    /**
     * Index 0 and index 1 each report a click and map to their own decoded mode key; any other
     * index maps to a default key without reporting. updateModelUi then syncs the label, the icon
     * and the popup's selected index.
     */
    private val modelDialog by lazy {
        SelectPopupWindow(mActivity).apply {
            onSelectListener = {
                mode = when (it) {
                    0 -> {
                        SensorsReporter.trackClick(ocrType.des, StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    1 -> {
                        SensorsReporter.trackClick(ocrType.des, StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                updateModelUi()
            }
            // Undoes the 180-degree arrow rotation applied when onViewClick opens this popup.
            onDismissListener = {
                modelArrow.rotation = 0f
            }
        }
    }
    /**
     * Created on the first loadAnswer and reused for every later request.
     */
    private val chatSseManager by lazy { AiChatSSEManager(mainHandler) }
    private val shareManager by lazy { ShareTextFileManager(ViewUtils.appContext, mActivity) }

    private val funArrow by lazy { mDataBinding.ivStatus2 }
    private val funPopup by lazy {
        TextSelectionPopup(mActivity).apply {
            dismissCallback = {
                funArrow.rotation = 0f
            }
        }
    }

    /**
     * Shown when back is pressed during loading; cancel finishes the activity, while confirm is
     * bound to an empty action, so the page stays open.
     */
    private val tipsDialog by lazy {
        val leftClick = {
            mActivity.finish()
        }
        val rightClick = {
        }
        CommonTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            onConfirm = rightClick
            onCancel = leftClick
        }
    }

    /**
     * The callback shows a toast and returns for blank or whitespace-only text. Each of the four
     * decoded format keys shares a file named with the current timestamp plus a decoded suffix,
     * using type code 2, 6, 5 or 7, but only for VIP users. Other users get a timing report and
     * the cashier page. A format that matches none of the keys does nothing.
     */
    private val exportDialog by lazy {
        AiWritingExportDialog(mActivity, callback = callback@{ format ->

            val text = mDataBinding.etContent.text.toString()
            if (text.trim().isEmpty()) {
                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@callback
            }

            when (format) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (AppPreferences.currentUser.isVip) {
                        shareManager.shareTextFile(text, "${formatNow()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}", AILabel.AI, 2)
                    } else {
                        SensorsReporter.startTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RouterUtils.openCashier(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (AppPreferences.currentUser.isVip) {
                        shareManager.shareTextFile(text, "${formatNow()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}", AILabel.AI, 6)
                    } else {
                        SensorsReporter.startTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RouterUtils.openCashier(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (AppPreferences.currentUser.isVip) {
                        shareManager.shareTextFile(text, "${formatNow()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}", AILabel.AI, 5)
                    } else {
                        SensorsReporter.startTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RouterUtils.openCashier(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (AppPreferences.currentUser.isVip) {
                        shareManager.shareTextFile(text, "${formatNow()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}", AILabel.AI, 7)
                    } else {
                        SensorsReporter.startTiming(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        RouterUtils.openCashier(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        })
    }

    /**
     * Read once, on first access; a missing bundle or key yields an empty string, which is then
     * sent as the request text.
     */
    private val prompt by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty()
    }

    private val questions by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty()
    }

    /**
     * Unlike prompt this stays nullable and is assigned as is to the title view.
     */
    private val title by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Builds a new SimpleDateFormat from a decoded pattern on each call and formats the current
     * time in the default locale; used only for export file names.
     */
    private fun formatNow(): String = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(System.currentTimeMillis())

    /**
     * Keeps the label, the icon and the popup selection consistent with mode. An unrecognised key
     * shows the first icon with its own label and selects index 0. Reading modelDialog here
     * creates the popup lazily if it does not exist yet.
     */
    private fun updateModelUi() {
        val icon: Int
        val label: String
        when (mode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                icon = R.mipmap.ai_icon_rewrite_1
                modelDialog.selectedIndex = 0
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                icon = R.mipmap.ai_icon_rewrite_2
                modelDialog.selectedIndex = 1
            }

            else -> {
                label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                icon = R.mipmap.ai_icon_rewrite_1
                modelDialog.selectedIndex = 0
            }
        }
        modelText.text = label
        modelIcon.setImageResource(icon)
    }

    override fun initArgs(args: Bundle) {
        // Reads from the fragment's arguments property rather than the args parameter; a missing
        // key falls back to a decoded default key.
        mode = arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?:StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }

    override fun initView(binding: AiWriterBinding) {
        // ADJUST_RESIZE makes the window shrink for the soft keyboard so the editor is not hidden
        // behind it.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The first request starts before the observers below are attached, with no surrounding
        // text, so its answer replaces the whole content.
        loadAnswer(prompt, "", "")
        mDataBinding.setClick(this)
        mDataBinding.tvTitle.text = title
        // Selection must work for the llAiFun branch of onViewClick, which rewrites only the
        // selected range.
        mDataBinding.etContent.setTextIsSelectable(true)
        setTextSize(textSize)
        updateModelUi()
        mDataBinding.etContent.addTextChangedListener(TextChangeWatcher(mDataBinding))
        mDataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener(
                mDataBinding,
                this@AiWriterFragmentResult
            )
        )
        // Output stays empty while only reasoning has arrived, so reasoning is shown with the
        // caret at its end. Once output exists, reasoning is hidden and the content becomes before
        // + output + after + a decoded end marker. The caret is placed after the generated part:
        // with before "Hi ", output "there" and after "!", the content is "Hi there!" plus the
        // marker and the caret sits at 8.
        observe(aiChatViewModel.answers) { answer ->
            if (answer.output.isEmpty()) {
                val reasoning = answer.reasoning ?: ""
                mDataBinding.etReasoning.visibility = View.VISIBLE
                mDataBinding.etReasoning.setText(reasoning)
                mDataBinding.etReasoning.setSelection(reasoning.length)
            } else {
                mDataBinding.etReasoning.visibility = View.GONE
                mDataBinding.etReasoning.setText("")
                val answer = contentBefore + answer.output
                mDataBinding.etContent.setText("$answer$contentAfter${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                mDataBinding.etContent.setSelection(answer.length)
            }
        }
        // Tip text reuses the reasoning view; an empty tip hides it.
        observe(aiChatViewModel.tipText) { tip ->
            mDataBinding.etReasoning.visibility = if (tip.isNotEmpty()) View.VISIBLE else View.GONE
            mDataBinding.etReasoning.setText(tip)
        }
        observe(aiChatViewModel.loading) {
            // Blocks user edits while a stream is writing into the same editor.
            mDataBinding.etContent.isEnabled = !it
        }
    }

    /**
     * Builders are local to each call, so every request accumulates from scratch, and a new call
     * replaces the splice text used by the observer.
     */
    private fun loadAnswer(
        value: String,
        contentBefore: String,
        contentAfter: String
    ) {
        // The third UserInfoBean argument is passed as an empty string; the other fields come from
        // the current user.
        val user = UserInfoBean(
            AppPreferences.currentUser.usertoken,
            AppPreferences.currentUser.username,
            "",
            AppPreferences.currentUser.uid
        )
        this.contentBefore = contentBefore
        this.contentAfter = contentAfter
        val contentBuilder = StringBuilder()
        val reasoningBuilder = StringBuilder()
        // Loading is raised before the request starts, so onBackPressed and the gated buttons
        // treat the request as in progress right away.
        aiChatViewModel.postLoading(true)
        aiChatViewModel.startCountDownTimer()
        chatSseManager.chatSSE(
            value, user, null, null, mode,
            limit = 1,
            listener = object : AiChatSSEListener {
                override fun onStart() {
                }

                override fun onEvent(frg: AiChatSseFrg?) {
                    // debug message, built but not used
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$frg"
                    // Fragments with neither output nor reasoning are skipped. The first useful
                    // fragment stops the countdown, and each post carries the full text so far,
                    // not the delta: fragments "Hel" then "lo" post "Hel" then "Hello".
                    if (frg != null && (frg.output.isNotEmpty() || frg.reasoning.isNotEmpty())) {
                        aiChatViewModel.stopCountDownTimer()
                        contentBuilder.append(frg.output)
                        reasoningBuilder.append(frg.reasoning)
                        aiChatViewModel.postAnswer(
                            AiAnswer(
                                contentBuilder.toString(),
                                reasoning = reasoningBuilder.toString()
                            )
                        )
                    }
                }

                // With nothing received, a decoded message is posted as the output. Otherwise the
                // partial text is posted again so it stays visible.
                override fun onFailure(e: AiChatError?) {
                    aiChatViewModel.postLoading(false)
                    aiChatViewModel.stopCountDownTimer()
                    if (contentBuilder.isEmpty() && reasoningBuilder.isEmpty()) {
                        aiChatViewModel.postAnswer(
                            AiAnswer(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        )
                    } else {
                        aiChatViewModel.postAnswer(
                            AiAnswer(contentBuilder.toString(), reasoning = reasoningBuilder.toString())
                        )
                    }
                }

                // Only completion posts the point-consumption event, with ocrType's points and
                // description on a decoded bus key; onFailure clears the loading flag and the
                // timer but posts no consumption event.
                override fun onComplete() {
                    aiChatViewModel.postLoading(false)
                    aiChatViewModel.stopCountDownTimer()
                    ocrType.also {
                        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .post(RCEvent.PointConsumption(it.points, name = it.des))
                    }
                }
            }
        )
    }

    /**
     * Reasoning is drawn at 80% of the content size; for example, a size of 20 gives 16.
     */
    private fun setTextSize(size: TextSizeModel) {
        val sizeNum = size.size
        mDataBinding.etContent.textSize = sizeNum
        mDataBinding.etReasoning.textSize = sizeNum * 0.8f
    }

    /**
     * Always returns true, consuming the back press. During loading it shows the confirm dialog
     * instead of leaving.
     */
    override fun onBackPressed(): Boolean {
        if (aiChatViewModel.loading.value == true) {
            tipsDialog.showDialog()
        } else {
            ViewUtils.hideKeyboard(mDataBinding.etContent)
            mActivity.finish()
        }
        return true
    }

    override fun needShowStatus(): Boolean = false

    /**
     * Back, zoom, tip close and model selection stay usable during loading; every other view goes
     * through the loading check in the else branch.
     */
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.ivBack -> onBackPressed()
            mDataBinding.ivZoomIn -> {
                // TextSizeModel bounds the steps; at the largest or smallest size a toast is shown
                // and the size stays unchanged.
                if (textSize.isMax()) {
                    ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                textSize = textSize.magnify()
                setTextSize(textSize)
            }

            mDataBinding.ivZoomOut -> {
                if (textSize.isMin()) {
                    ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                textSize = textSize.shrink()
                setTextSize(textSize)
            }

            mDataBinding.ivCloseTip -> {
                mDataBinding.flTip.visibility = View.GONE
            }

            mDataBinding.llAiModel -> {
                modelArrow.rotation = 180f
                modelDialog.showWithSelection(mDataBinding.llAiModel, 0, 0)
            }

            else -> {
                if (aiChatViewModel.loading.value == true) {
                    ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                when (view) {
                    mDataBinding.btnVipAction -> {
                        SensorsReporter.trackClick(ocrType.des, elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // VIP users pass the current content to funPopup.checkAccess; other users
                        // get a timing report and the cashier page.
                        if (AppPreferences.currentUser.isVip) {
                            funPopup.checkAccess(mDataBinding.etContent.text.toString())
                        } else {
                            SensorsReporter.startTiming("")
                            RouterUtils.openCashier(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    mDataBinding.btnExport -> {
                        // The binding's class name serves as the fragment tag for the export
                        // dialog.
                        exportDialog.show(mActivity.supportFragmentManager, mDataBinding.javaClass.toString())
                    }

                    mDataBinding.llAiFun -> {
                        val selectionStart = mDataBinding.etContent.selectionStart
                        val selectionEnd = mDataBinding.etContent.selectionEnd
                        // A collapsed caret selects nothing, so a toast is shown and no popup
                        // opens.
                        if (selectionStart == selectionEnd) {
                            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return
                        }
                        val content = mDataBinding.etContent.text.toString()
                        // Selection start can be after its end when the user selects backwards, so
                        // min and max give a valid substring range.
                        val start = min(selectionStart, selectionEnd)
                        val end = max(selectionStart, selectionEnd)
                        val selectedText = content.substring(start, end)
                        funArrow.rotation = 180f
                        // The popup is offset 900 pixels upward from llAiFun; its block receives
                        // the text to send as the new request.
                        funPopup.showAt(
                            mDataBinding.llAiFun,
                            selectedText,
                            0,
                            -900,
                            block = onValueSubmit@{
                                // Splits the current editor text around the selection at submit
                                // time, using the start and end captured when the popup opened.
                                val contentBefore = if (start > 0) {
                                    mDataBinding.etContent.text!!.subSequence(0, start)
                                        .toString()
                                } else ""
                                val contentAfter =
                                    if (end < mDataBinding.etContent.text!!.length) {
                                        mDataBinding.etContent.text!!.subSequence(
                                            end,
                                            mDataBinding.etContent.text!!.length
                                        ).toString()
                                    } else ""
                                // The observer appends the end marker after contentAfter, so it is
                                // removed from the after-text here to avoid doubling it: "A[sel]B"
                                // plus the marker gives an after-text of "B".
                                val aiAnswerEndFlag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                loadAnswer(
                                    it, contentBefore,
                                    if (contentAfter.endsWith(aiAnswerEndFlag)) {
                                        contentAfter.dropLast(aiAnswerEndFlag.length)
                                    } else contentAfter
                                )
                            }
                        )
                    }

                    mDataBinding.btnRegenerate -> {
                        SensorsReporter.trackClick(ocrType.des, elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // Runs only after the login check succeeds: decrements the free-usage
                        // counter, clears the shown answer, and then requests the original prompt
                        // again with no surrounding text.
                        RouterUtils.checkLoginThen(
                            mActivity,
                            ocrType,
                            callback = {
                                Config.instance.decrementUsage(RCOcrType.AI_FREE_TYPE)
                                aiChatViewModel.postAnswer(AiAnswer("", reasoning = ""))
                                loadAnswer(prompt, "", "")
                            }
                        )
                    }

                }
            }
        }
    }
}
