/*
 * Runs an AI chat screen that lists questions with their answers and takes typed or voice input,
 * plus a model picker. initArgs reads chatType, and aiChatType is derived from it. initView then
 * wires the listeners and the adapter, and updateData reloads stored history through the
 * activity-scoped view model. Sending goes through postTaskChat. It checks login and, for non-VIP
 * users, free usage. Then it appends a question row and an answer placeholder, and either asks the
 * view model for a preset reply or streams one through AiChatSSEManager. View-model callbacks are
 * posted to mainHandler so view work runs on the main thread.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.component.AiChatSSEManager
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.utils.KeyEventUtil
import com.zalnonix.palmtranslator.AiAnswerAdapter
import com.zalnonix.palmtranslator.AiChatUpdateTask
import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.AiChatStreamListener
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ChatClickListener
import com.zalnonix.palmtranslator.ChatFocusListener
import com.zalnonix.palmtranslator.ChatScroller
import com.zalnonix.palmtranslator.ChatTextWatcher
import com.zalnonix.palmtranslator.ChatTouchListener
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.KeyboardCallback
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScrollToPositionRunnable
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.SelectPopupWindow
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.AiChatType
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.singleClick
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType

import java.util.UUID

@Route(path = "/app/PATH_AI_CHAT")
class AiChatFragment : BaseBindingFragment<AiChatBinding>() {
    var pendingTask: Runnable? = null
    var lastSendTime = 0L
    /**
     * cancelScheduledTask removes this from mainHandler and nulls it, so calling cancel twice does
     * nothing the second time.
     */
    var scheduledTask: Runnable? = null
    var lastClickTime = 0L
    var isDeepThinkingEnabled = false
    lateinit var chatAdapter: AiAnswerAdapter
    var idleTask: Runnable? = null
    var resetTask: Runnable? = null
    var slideShakeAnimator: ObjectAnimator? = null
    var isAiMode = false
    var recognitionHelper: HdRecognitionComponent? = null
    var isSlideCancelled = false
    lateinit var chatType: RCOcrType

    /**
     * Passed to every streamed request; initView replaces it when FeatureFlags.alternateAiModel is
     * on, together with the model label and icon.
     */
    var conversationId =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

    val TAG: String = AiChatFragment::class.java.simpleName

    /**
     * Bound to the main looper and shared with the SSE manager, so anything posted through it
     * touches views on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Exposed as a plain Java field. postTaskChat clears it when a send starts, and the
     * preset-reply path sets it back at once because no stream is opened.
     */
    @JvmField
    var canSend = true

    /**
     * Scoped to the host activity, so other fragments of that activity see the same answers and
     * tipText.
     */
    val chatViewModel: AiChatViewModel by activityViewModels()

    /**
     * Created on the first streamed send, not at fragment creation.
     */
    val mAiChatSSEManager by lazy { AiChatSSEManager(mainHandler) }

    val mTvAiModel by lazy { mDataBinding.tvAiModel }

    val mIvStatus by lazy { mDataBinding.ivStatus }

    val mIvAiModel by lazy { mDataBinding.ivAiModel }

    /**
     * Both select and dismiss clear mIvStatus's selected state, which aiModelLayout's click sets.
     * The arrow therefore shows selected only while the popup is open. A chosen index is stored
     * before AiModelDialogSelectLambda receives it.
     */
    val mAiModelDialog by lazy {
        SelectPopupWindow(mActivity).apply {
            onSelectListener = { index ->
                selectedIndex = index
                mIvStatus.isSelected = false
                AiModelDialogSelectLambda(this@AiChatFragment).invoke(index)
            }
            onDismissListener = {
                mIvStatus.isSelected = false
            }
        }
    }

    /**
     * The right-hand action deletes the stored list for the current aiChatType. Progress stays
     * visible until the delete callback, which reloads rows and hides progress on the main thread.
     */
    val mCleanDialog by lazy {
        CommonTitleTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            onRightClickAction = {
                showProgress()
                chatViewModel.deleteList(aiChatType) {
                    mainHandler.post {
                        updateData()
                        dismissProgress()
                    }
                }
            }
        }
    }

    val scroller by lazy { ChatScroller(mActivity) }

    var pendingInput = ""

    /**
     * Always resets the cancel look, so the record layout opens in the normal recording state
     * whether it is shown or hidden.
     */
    fun showRecordLayout(visible: Boolean) {
        mDataBinding.recordLayout.setVisible(visible)
        updateCancelState(false)
    }

    /**
     * The adapter is emptied first so old rows vanish while the fetch runs; AiChatUpdateTask then
     * applies the fetched list on the main thread before scrolling.
     */
    fun updateData() {
        chatAdapter.answers.clear()
        chatAdapter.notifyDataSetChanged()
        chatViewModel.getList(aiChatType) { list ->
            mainHandler.post {
                AiChatUpdateTask(this, list).run()
                scrollToBottom()
            }
        }
    }

    /**
     * isDefault marks a preset prompt: it skips the usage check and uses the view model's
     * postWithDelay instead of the network. index picks the preset answer.
     */
    fun postTaskChat(question: String, isDefault: Boolean, index: Int) {
        RouterUtils.checkLoginThen(mActivity, chatType) {

            // Only non-default sends by non-VIP users use up a free AI turn. With none left, it
            // navigates away and returns before any row is added or canSend changes.
            if (!isDefault && !AppPreferences.currentUser.isVip) {
                Config.instance.let { config ->
                    if (config.hasUsage(RCOcrType.AI_FREE_TYPE)) {
                        config.decrementUsage(RCOcrType.AI_FREE_TYPE)
                    } else {
                        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
                        return@checkLoginThen
                    }
                }
            }
            // 点击发送按钮后禁用输入区域
            mDataBinding.inputLayout.alpha = 0.5f
            canSend = false
            // One UUID is shared by the question and its answer placeholder, tying the two rows
            // together.
            val uuid = UUID.randomUUID().toString()
            chatAdapter.addAnswer(AiAnswer(question, AiDataType.QUESTION, id = uuid))
            // Placeholder answer row; it animates only when aiChatType.showIcon is true.
            chatAdapter.addAnswer(
                AiAnswer(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    AiDataType.ANSWER,
                    shouldAnimation = aiChatType.showIcon,
                    id = uuid
                )
            )
            // getOrElse yields "" for an out-of-range index, e.g. index 3 with a two-item
            // answerList, which sends control to the fallback when below.
            val defaultQuestion = aiChatType.answerList.getOrElse(index) { "" }

            if (isDefault) {
                // 第一次对话参考答案
                if (defaultQuestion.isNotEmpty()) {
                    chatViewModel.postWithDelay(defaultQuestion)
                    canSend = true
                } else {
                    // Indexes 0 to 2 fall back to fixed string resources, and any other index
                    // posts an empty string.
                    when (index) {
                        0 -> getString(R.string.ocr_english_vocabulary)
                        1 -> getString(R.string.ocr_english_machine_translate)
                        2 -> getString(R.string.ocr_english_text_correct)
                        else -> ""
                    }.let {
                        chatViewModel.postWithDelay(it)
                        canSend = true
                    }
                }
            } else {
                // itemCount already counts the two rows just added. The first two rows are skipped
                // and the non-empty outputs of the rest become context. E.g. 7 rows give rows 2 to
                // 6; if all five are non-empty, the odd count drops the oldest, leaving 4.
                val lastList: ArrayList<String> = if (chatAdapter.itemCount > 2) {
                    chatAdapter.answers.subList(2, chatAdapter.itemCount).map {
                        it.output
                    }.filter { it.isNotEmpty() }.toCollection(ArrayList())
                } else {
                    ArrayList()
                }
                // 上下文需成对，数量为奇数时去掉最早的一条
                if (lastList.isNotEmpty() && lastList.size % 2 != 0) {
                    lastList.removeAt(0)
                }
                // The system type sent with the stream is derived from chatType, not from
                // aiChatType.
                val aiType = RCOcrType.getAiSystem(chatType)
                val userBean = UserInfoBean(
                    AppPreferences.currentUser.usertoken,
                    AppPreferences.currentUser.username,
                    "",
                    AppPreferences.currentUser.uid
                )
                if (lastList.isNotEmpty() && lastList.size % 2 != 0) {
                    lastList.removeAt(0)
                }
                // Both builders go to AiChatStreamListener and are created fresh for each request,
                // so replies from one send never share buffers with another.
                val model: StringBuilder = StringBuilder()
                val answer = StringBuilder()

                // The countdown starts before the stream is opened.
                chatViewModel.startCountDownTimer()
                mAiChatSSEManager.chatSSE(
                    question, userBean, aiType, lastList,
                    conversationId, strict = 1,
                    listener = AiChatStreamListener(this@AiChatFragment, model, answer)
                )
                // The input is cleared only on the streaming path; preset prompts leave the text
                // field as it was.
                mDataBinding.inputText.setText("")
            }
            // Runs on both paths, after the rows are added, so the scroll covers the new
            // placeholder.
            mDataBinding.selectInputIcon.setVisible(true)
            scrollToBottom()
        }
    }

    /**
     * Recomputed on each read from chatType.ordinal: ordinals 98 and 102 give AiEnglish, and every
     * other value gives AiChinese. Because chatType is lateinit, reading this before initArgs
     * throws.
     */
    val aiChatType: AiChatType
        get() = when (chatType.ordinal) {
            98, 102 -> AiChatType.AiEnglish
            else -> AiChatType.AiChinese
        }

    /**
     * The cast fails if the argument is absent or of another type. This must run before initView,
     * which reads aiChatType throughout.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        chatType =
            args.getSerializable(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) as RCOcrType
    }

    override fun initView(binding: AiChatBinding) {
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        binding.run {
            KeyEventUtil(mActivity).setListener(KeyboardCallback(this@AiChatFragment, binding))
            actionBar.setVisible(aiChatType == AiChatType.AiChinese || aiChatType == AiChatType.AiEnglish)

            inputText.hint = aiChatType.tips
            inputText.setOnFocusChangeListener(
                ChatFocusListener(
                    this, this@AiChatFragment, binding
                )
            )
            inputText.addTextChangedListener(
                ChatTextWatcher(
                    this, this@AiChatFragment, binding
                )
            )
            // When the preference is on, guideArrow's property runs 0 to 1 to 0 over 1.5 s, after
            // a 1 s delay, repeating forever. slideShakeAnimator is the only reference kept to it.
            val enable = AppPreferences.aiGuideAnim
            if (enable) {
                val animator = ObjectAnimator.ofFloat(
                    mDataBinding.guideArrow,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    0f, 1f, 0f
                )
                animator.duration = 1500
                animator.startDelay = 1000
                animator.repeatCount = ObjectAnimator.INFINITE
                slideShakeAnimator = animator
                animator.start()
            }
            // The send button starts disabled.
            trackInput.isEnabled = false

            btnClean.singleClick {
                mCleanDialog.show()
            }
            selectInputIcon.singleClick {
                showRecordLayout(true)
            }
            mDataBinding.aiChatHistory.setVisible(FeatureFlags.chatHistory)
            mDataBinding.aiChatHistory.setOnClickListener(ChatClickListener(this@AiChatFragment, binding))
            // Input is trimmed, and blank input is ignored. Anything else is sent as a non-default
            // question with index 0.
            trackInput.singleClick {
                val input = inputText.text?.toString()?.trim()
                if (input.isNullOrEmpty()) {
                    return@singleClick
                }
                postTaskChat(input, false, 0)
            }
            takePhoto.singleClick {
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
            }
            trackVoiceInput.singleClick {
                showRecordLayout(false)
            }
            ivClear.singleClick {
                inputText.setText("")
            }
            inputLayout.setOnTouchListener(
                ChatTouchListener(
                    this, this@AiChatFragment, binding
                )
            )
            actionBar.singleClick {
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
            }
            aiModelLayout.singleClick {
                mIvStatus.isSelected = true
                mAiModelDialog.showWithSelection(aiModelLayout, 0, 0)
            }
            // Preselects index 1 in the popup and sets the label, icon and conversationId
            // together, so the display matches the conversation used for sends.
            if (FeatureFlags.alternateAiModel) {
                mAiModelDialog.selectedIndex = 1
                mTvAiModel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mIvAiModel.setImageResource(2131624587)
                conversationId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        // Retry re-sends the question as a new non-default request, so for a non-VIP user it goes
        // through the usage check again.
        chatAdapter = AiAnswerAdapter().apply {
            onItemClick = AdapterSelectionHandler(this@AiChatFragment)
            onItemAction = { text -> mDataBinding.inputText.setText(text) }
            onUpdated = AdapterScrollHandler(this@AiChatFragment)
            onCancelClick = AdapterCancelHandler(this@AiChatFragment)
            onRetryClick = { question -> postTaskChat(question, false, 0) }
        }
        mDataBinding.aiRecyclerview.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = chatAdapter
        }
        observe(chatViewModel.tipText) {
            Toast.makeText(mActivity, it, Toast.LENGTH_SHORT).show()
        }
        observe(chatViewModel.answers, AnswerAddedHandler(this))
        // Must follow the chatAdapter assignment above, because updateData clears that adapter.
        updateData()
    }

    /**
     * itemCount is never negative, so the scroll is always queued. Posting to the RecyclerView
     * runs it after the adapter changes already queued on that view.
     */
    fun scrollToBottom() {
        val lastIndex = chatAdapter.itemCount
        if (lastIndex >= 0) {
            mDataBinding.aiRecyclerview.post(
                ScrollToPositionRunnable(this, lastIndex)
            )
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_chat
    }


    /**
     * Hides the keyboard whenever the fragment pauses, so it does not stay open over another
     * screen.
     */
    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(mActivity)

    }

    fun cancelScheduledTask() {
        scheduledTask?.let {
            mainHandler.removeCallbacks(it)
        }
        scheduledTask = null
    }

    /**
     * true shows the release-to-cancel look, with red send and slide icons and the raised camera
     * icon. false restores the recording look in blue. Both branches set the same five views, so
     * each call fully overwrites the other state.
     */
    fun updateCancelState(isCancelSend: Boolean) {
        if (isCancelSend) {
            // 松开取消发送的状态
            mDataBinding.qhVoiceTip.text =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            mDataBinding.recordButton.backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                )
            mDataBinding.recordIcon.setImageResource(R.mipmap.ic_ai_send_red)
            mDataBinding.voiceTip.setImageResource(R.mipmap.ic_ai_voice_slide_red)
            mDataBinding.camera.setImageResource(R.mipmap.ic_ai_camera_up)
        } else {
            // 正常录音状态
            mDataBinding.qhVoiceTip.text =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            mDataBinding.recordButton.backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                )
            mDataBinding.recordIcon.setImageResource(R.mipmap.ic_ai_stop_blue)
            mDataBinding.voiceTip.setImageResource(R.mipmap.ic_ai_voice_slide_blue)
            mDataBinding.camera.setImageResource(R.mipmap.ic_ai_camera_default)
        }
    }
}
