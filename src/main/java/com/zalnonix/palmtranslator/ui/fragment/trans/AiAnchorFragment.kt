/*
 * Shows a picker screen where the user chooses a language and a female or male anchor, hears that
 * anchor's greeting, watches an idle anchor video, and then starts an AI sparring session.
 * initView must run first: it builds the sparring manager from the current user, the horizontal
 * language list and the MediaPlayer, whose completion and prepared listeners are built with this
 * fragment. Clicks go through onViewClick, which updates the gender state, replays the video and
 * calls playGreeting. playGreeting prefers a bundled asset clip, then a cached audio entry, and
 * otherwise starts a text-to-voice task. voicePlayView, currentKey and audioCache are public
 * fields, so other code that holds this fragment can read and fill them.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.media.MediaPlayer
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.component.AiSparingConfig
import com.hd.trans.network.component.AiSparringManager
import com.hd.trans.widgets.VoicePlayView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AiAnchorBinding
import com.zalnonix.palmtranslator.AiSparringCallback2
import com.zalnonix.palmtranslator.AiAnchorCompletionListener
import com.zalnonix.palmtranslator.AnchorPreparedListener
import com.zalnonix.palmtranslator.AnchorVideoListener
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.ModelKeys
import com.zalnonix.palmtranslator.LanguageViewModel
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.Gender
import com.zalnonix.palmtranslator.model.bean.NationalLang
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper

import java.io.IOException

@Route(path = "/app/PATH_AI_ANCHOR")
class AiAnchorFragment : BaseTransFragment<AiAnchorBinding>() {
    /**
     * lateinit, so reading it before initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var sparringManager: AiSparringManager
    private var isWomanSelected = true
    private var selectedLang: NationalLang? = null
    private lateinit var adapter: RecordAdapter
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The voice button whose greeting is playing now; playGreeting stops it before it switches to
     * the other button.
     */
    @JvmField var voicePlayView: VoicePlayView? = null
    /**
     * Signed key of the greeting most recently requested through text-to-voice; it is built from
     * the greeting text plus the anchor code.
     */
    @JvmField var currentKey = ""
    /**
     * Maps a signed greeting key to the value that playAudio passes to the video cache proxy when
     * the source is not an asset.
     */
    @JvmField val audioCache = HashMap<String, String>()
    private var gender = Gender.WOMAN
    /**
     * videoPath is the idle clip for the current gender, and currentVideoPath is the clip last
     * handed to the player; refreshVideo compares the two.
     */
    private var videoPath = ""
    private var currentVideoPath = ""


    override fun getLayoutId(): Int {
        return R.layout.ai_anchor
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    /**
     * Built lazily on first access, which happens when initView creates the adapter. Building it
     * sets selectedLang to the first entry, so an empty language list would throw here.
     */
    val nationalLangVm by lazy {
        LanguageViewModel(mActivity).apply {
            val list = UIDataProvider.getNationalLangList()
            languages = list
            this@AiAnchorFragment.selectedLang = list[0]
            // Both the new row and the old row are redrawn so the highlight moves. For example,
            // going from row 2 to row 5 sets previous to 2 and selected to 5, then refreshes rows
            // 5 and 2; a negative previous index (nothing selected yet) is skipped.
            onSelectionChanged = { nationalLang, pos, _ ->
                previousIndex = selectedIndex
                selectedIndex = pos
                adapter.notifyItemChanged(selectedIndex)
                if (previousIndex >= 0) {
                    adapter.notifyItemChanged(previousIndex)
                }
                this@AiAnchorFragment.selectedLang = nationalLang
            }
        }
    }

    override fun initView(binding: AiAnchorBinding) {
        // Records a page view whose name joins three parts, the middle one being the AiSparring
        // type name.
        SensorsReporter.trackView(
            pageName = listOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CashierInfo.getTypeName(RCOcrType.AiSparring),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).joinToString("")
        )
        mDataBinding.click = this
        mDataBinding.videoPlayer.setOnVideoPlayingListener(AnchorVideoListener(this))
        // Starts with the woman layout selected, matching the defaults of isWomanSelected and
        // gender.
        updateGenderSelection(true)
        val aiSparingConfig = AiSparingConfig.Builder()
            .setUserInfoBean(
                UserInfoBean(
                    AppPreferences.currentUser.usertoken,
                    AppPreferences.currentUser.username,
                    AppPreferences.currentUser.head_portrait,
                    AppPreferences.currentUser.uid
                )
            )
            .build()
        // The manager carries the user's token, name, avatar and uid, and reports its results
        // through aiSparringListener.
        sparringManager = AiSparringManager().apply {
            setAiSparingConfig(aiSparingConfig)
        }
        sparringManager.setAiSparringListener(aiSparringListener)
        adapter =
            RecordAdapter(nationalLangVm)
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = adapter
        // One player serves every greeting; playAudio resets it before each new source.
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setOnCompletionListener(AiAnchorCompletionListener(this))
        mediaPlayer?.setOnPreparedListener(AnchorPreparedListener(this))
    }

    /**
     * Keeps isWomanSelected, the two layouts' selected state and gender in step, so later
     * navigation sends the gender the user sees highlighted.
     */
    fun updateGenderSelection(isWoman: Boolean) {
        isWomanSelected = isWoman
        mDataBinding.womanLayout.isSelected = isWoman
        mDataBinding.manLayout.isSelected = !isWoman
        gender = if (isWoman) Gender.WOMAN else Gender.MAN
    }

    fun refreshVideo() {
        if (isWomanSelected) {
            videoPath =
                FileUtils.exampleNoSpeakWoman
            val video =
                FileUtils.exampleSpeakWoman
        } else {
            videoPath =
                FileUtils.exampleNoSpeakMan
            val video = FileUtils.exampleSpeakMan
        }
        // Avoids restarting the same clip. For example, tapping the woman layout twice while the
        // woman idle clip plays returns early the second time.
        if (currentVideoPath == videoPath && mDataBinding.videoPlayer.player.isPlaying) {
            return
        }
        currentVideoPath = videoPath
        // Resets the player before switching clips so the new path replaces the old one.
        mDataBinding.videoPlayer.reset()
        mDataBinding.videoPlayer.setVideoMode(1)
        mDataBinding.videoPlayer.play(videoPath, true)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(
            mActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * Lazy, so the callback is first created when initView registers it on the sparring manager.
     */
    private val aiSparringListener by lazy {
        AiSparringCallback2(this)
    }

    private val tipsDialog by lazy {
        CommonTitleTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            // The right button posts an event on LiveEventBus; the left button does nothing beyond
            // the dialog's own handling.
            onRightClickAction = {
                LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .post(Any())
            }
            onLeftClickAction = {
            }
        }
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.backButton) {
            mActivity.finish()
        } else if (view == mDataBinding.startButton) {
            // While a sparring session is flagged as running, a tip dialog is shown instead of
            // starting another one.
            if (AppFlags.isAiSparringRunning) {
                tipsDialog.showDialog()
                return
            } else {
                val nationalLang = nationalLangVm.selectedLang
                if (nationalLang != null) {
                    val desc = nationalLang.desc
                    if (desc != null) {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            desc,
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                // The steps are ordered: the record-audio permission comes first, then the
                // VIP/usage gate. A cashier event is tracked only for a non-VIP user with no
                // AiSparring usage left.
                PermissionHelper.requestRecordAudio(mActivity) {
                    if (!AppPreferences.currentUser.isVip && !Config.instance.hasUsage(RCOcrType.AiSparring)
                    ) {
                        val nationalLang = nationalLangVm.selectedLang
                        if (nationalLang != null) {
                            val desc = nationalLang.desc
                            if (desc != null) {
                                SensorsReporter.trackCashier(name = desc)
                            }
                        }
                    }
                    RouterUtils.openVipIntercept(mActivity, RCOcrType.AiSparring, CashierInfo.getTypeName(
                        RCOcrType.AiSparring) + StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        // Inside the intercept callback, one usage is consumed before navigating
                        // with the chosen language and gender, and then this screen closes.
                        Config.instance.decrementUsage(RCOcrType.AiSparring)
                        val nationalLang = nationalLangVm.selectedLang
                        RouterUtils.toAiSparring(
                            mActivity,
                            nationalLang,
                            gender
                        )
                        mActivity.finish()
                    }
                }
            }
        } else if (view == mDataBinding.womanVoice) {
            // The voice buttons also play the greeting, while the layout taps below only switch
            // gender and video.
            updateGenderSelection(true)
            playGreeting(true)
            refreshVideo()
        } else if (view == mDataBinding.manVoice) {
            updateGenderSelection(false)
            playGreeting(false)
            refreshVideo()
        } else if (view == mDataBinding.womanLayout) {
            updateGenderSelection(true)
            refreshVideo()
        } else if (view == mDataBinding.manLayout) {
            updateGenderSelection(false)
            refreshVideo()
        } else if (view == mDataBinding.routeButton) {
            ARouterInitializer.build(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation(mActivity)
        }
    }

    fun playGreeting(isWoman: Boolean) {
        // Does nothing until a language is selected. Any playing greeting, whether on the view or
        // in the MediaPlayer, is stopped first so two clips never overlap.
        val nationalLang = selectedLang ?: return
        voicePlayView?.stopPlay()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
        voicePlayView =
            if (isWoman) mDataBinding.womanVoice else mDataBinding.manVoice
        val sex =
            if (isWoman) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The file name combines the language code with the gender part, so each language and
        // gender pair maps to its own asset name.
        val fileName =
            "${nationalLang.code}_${sex}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val dir = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A bundled greeting clip is preferred; otherwise the greeting is synthesized via TTS
        val file = mActivity.assets.list(dir)
        if (file != null && file.isNotEmpty() && file.contains(fileName)) {
            playAudio(dir + "/" + fileName, true)
            return
        }
        // While a text-to-voice task is still running, no second one is started, and the tap is
        // ignored.
        if (sparringManager.isTaskRunning) {
            return
        }
        val anchor = if (isWoman) nationalLang.wAnchor else nationalLang.mAnchor
        // The key depends on both the greeting text and the anchor voice, so the same language
        // yields different keys for the woman and the man anchor.
        currentKey = ModelKeys.sign(nationalLang.greeting + anchor)
        if (audioCache.containsKey(currentKey)) {
            playAudio(currentKey, false)
        } else {
            // The anchor code is set as ttsCode before the task is created, so the task speaks in
            // the selected anchor's voice.
            sparringManager.getAiSparingConfig().ttsCode = anchor
            sparringManager.createText2VoiceTask(nationalLang.greeting, false)
        }
    }

    /**
     * isAssert selects the source. When it is true, path is an asset path. When it is false, path
     * is a key into audioCache, and its value goes through the video cache proxy.
     */
    fun playAudio(path: String, isAssert: Boolean) {
        try {
            // MediaPlayer accepts setDataSource only in the idle state, so reset must come first.
            mediaPlayer?.reset()
            if (isAssert) {
                // An asset sits inside the packaged app, so it is read through its file descriptor
                // with the start offset and length.
                val fileDescriptor = mActivity.assets.openFd(path)
                mediaPlayer?.setDataSource(
                    fileDescriptor.fileDescriptor,
                    fileDescriptor.startOffset,
                    fileDescriptor.length
                )
            } else {
                mediaPlayer?.setDataSource(
                    PalmTranslatorApp.getVideoCache(mActivity)
                        .getProxyUrl(audioCache[path])
                )
            }
            // prepare runs synchronously and then triggers the prepared listener. Only IOException
            // is caught here, so any other exception reaches the caller.
            mediaPlayer?.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
