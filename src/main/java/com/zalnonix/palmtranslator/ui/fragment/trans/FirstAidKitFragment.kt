/*
 * Shows a phrase list for one pair of source and target languages and lets the user play any
 * phrase aloud as speech in the target language. The activity-scoped VoiceTransModel holds both
 * languages; its observers stop playback, update the labels, give the translate codes to
 * FirstAidKitVM and refresh the list, which RecordAdapter draws. Rows call back through
 * voicePlayListener and selectionListener, and those two listeners route playback through
 * VoicePlayUtil. At most one row view is tracked as playing at a time. Speech is initialised in
 * onResume and released in onStop, and global events that stop playback come in through EventBus.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.SelectVoiceLanguageDialog
import com.hd.trans.framework.tools.SolneRoEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FirstAidKitBinding
import com.zalnonix.palmtranslator.AssetListLoader
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.VoicePlayCallback
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/PATH_FIRST_AID_KIT")
class FirstAidKitFragment : BaseTransFragment<FirstAidKitBinding>() {

    /**
     * Assigned in initView. stopPlayback, onStop and onResume all use it, so initView must run
     * before any of them.
     */
    private lateinit var voicePlayUtil: VoicePlayUtil

    /**
     * Created in initView after the language observers are registered; those observers write its
     * sceneKey and sceneTextKey before each refresh.
     */
    lateinit var viewModel: FirstAidKitVM

    /**
     * The row view whose speech is playing or loading. It is replaced whenever another row starts,
     * so stopping playback only needs to reach this one view.
     */
    private var currentVoicePlayView: VoicePlayView? = null

    /**
     * Shared with the host activity, so the language pair is read and written on the same model
     * instance the activity holds.
     */
    private val mDataModel: VoiceTransModel by activityViewModels()

    private var stopped = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_first_aid_kit
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initView(binding: FirstAidKitBinding) {
        // Reports the page view once per initView call, using a page name decoded at runtime.
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(
                byteArrayOf(
                    7, 66, -106, 37, 82, 100, 92, 31, -110, 50, -48, -23, -26, -39, 27,
                    1, 38, 11
                ),
                byteArrayOf(-96, -67, 63, -102, 16, 28, -55, 0)
            )
        )
        // The isRegistered guard stops a second register call from throwing if initView runs
        // again; the matching unregister is only in onBackPressed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Fetched with this fragment's class, the same class onMessage checks to skip its own
        // events.
        voicePlayUtil = VoicePlayUtil.getInstance(FirstAidKitFragment::class.java)

        // This shadows the binding parameter with the base class's mDataBinding cast to the
        // concrete binding type.
        val binding = mDataBinding as FirstAidKitBinding
        binding.click = this
        observe(mDataModel)
        // Each language change stops any speech, so audio never keeps playing in a language that
        // no longer matches the list.
        observe(mDataModel.languageFrom) {
            stopPlayback()
            binding.fromLanguageText.text = it.getName()
            viewModel.sceneKey = it.getTranslateCode()
            viewModel.refresh()
        }
        observe(mDataModel.languageTo) {
            stopPlayback()
            binding.toLanguageText.text = it.getName()
            viewModel.sceneTextKey = it.getTranslateCode()
            viewModel.refresh()
        }
        viewModel = FirstAidKitVM()
        viewModel.apply {
            // Receives the tapped row's play view and its text. Non-VIP users are sent to the
            // cashier and nothing plays.
            voicePlayListener = { voicePlayView, text ->
                when {
                    !AppPreferences.currentUser.isVip -> {
                        RouterUtils.openCashier(mActivity, StringDecoder.decode(byteArrayOf(-104, -103, -39, -13, -11, -61, 71, -87, 62, 100, -42, -24, 45, 59, -113, 92, -87, -58, -24, -77, -21, 25, -14, 116, 97, -25, 84, 2, 99, 108, 94, -103, -96, -47, 18, -6, -45, -39, -28, 35, 59, 7, -15), byteArrayOf(88, 72, 106, 122, 124, 32, 62, 115)))
                    }
                    else -> {
                        // Playback only continues inside the permission callback, so a refused
                        // storage permission means no speech.
                        PermissionHelper.requestManageStorage(
                            mActivity,
                            {
                                // nothing is played when the target language has an empty TTS code
                                if (mDataModel.languageTo?.value?.getTtsCode()?.isEmpty() != true) {
                                    if (TextUtils.isEmpty(text.trim())) {
                                        ViewUtils.showToast(resources.getString(R.string.text_bad_input))
                                    } else {
                                        // A second tap on the row that is already playing or
                                        // loading stops it and returns, which makes the button a
                                        // toggle. A tap on a different row stops the old one and
                                        // goes on to start the new one.
                                        if (voicePlayUtil.isPlaying()
                                            || currentVoicePlayView?.isLoading() == true
                                        ) {
                                            stopPlayback()
                                            if (voicePlayView === currentVoicePlayView) {
                                                return@requestManageStorage
                                            }
                                        }
                                        when {
                                            // If the tapped view still reports playing, it becomes
                                            // the current view and is stopped rather than started.
                                            voicePlayView.isPlaying() -> {
                                                currentVoicePlayView = voicePlayView
                                                currentVoicePlayView?.stopPlay()
                                            }
                                            else -> {
                                                if (currentVoicePlayView?.isPlaying() == true) {
                                                    currentVoicePlayView?.stopPlay()
                                                }
                                                currentVoicePlayView = voicePlayView
                                                // Speech is built from the target language's TTS
                                                // code and the row text. VoicePlayCallback is tied
                                                // to the current view so that view can show its
                                                // state.
                                                voicePlayUtil.executeCompositeFile(mDataModel.languageTo?.value?.getTtsCode(),
                                                    text,
                                                    VoicePlayCallback(currentVoicePlayView)
                                                )
                                            }
                                        }
                                    }
                                }
                            })
                    }
                }
            }
            // Scrolls with offset 0, so the selected item lines up with the top of the list
            // instead of just coming into view.
            selectionListener = { index ->
                stopPlayback()
                val linearLayoutManager = (mDataBinding as FirstAidKitBinding).recyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(index.toInt(), 0)
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = RecordAdapter(viewModel)
        }
        // The loader runs on a new plain thread, not on the main thread.
        AssetListLoader(this).let {
            Thread(it).start()
        }
        //default language init
        mDataModel.setLanguageFrom(
            DataBaseMgr.getInstance().getLanguageByTransCode(
                StringDecoder.decode(byteArrayOf(
                    92, -108, -24, -106,
                    -4, -9, 32, -84, 103, 125, -121, -59, -74, -38, -115, -127, 54, 48,
                    -47, -11, -46, 88, 19, -81, -99, -5
                ), byteArrayOf(68, -39, -110, -21, -43, -113, 79, -82))
            )
        )
        // Setting both defaults goes through the observers above, so the list is refreshed once
        // for each side.
        mDataModel.setLanguageTo(
            DataBaseMgr.getInstance().getLanguageByTransCode(
                StringDecoder.decode(byteArrayOf(
                    -106, 83, 36, -21,
                    -72, -64, -42, 66, 100, 15, -24, -86, -46, -62, -123, -58, 127, -52,
                    -89, 46, -7, 38, -11, -43, 32, -88
                ), byteArrayOf(110, 60, 71, -98, -66, -75, -91, 26))
            )
        )
    }

    override fun onViewClick(v: View) {
        // Views are matched by identity against the binding's views, so a view not listed here
        // does nothing.
        when (v) {
            (mDataBinding as FirstAidKitBinding).backButton -> {
                onBackPressed()
            }
            (mDataBinding as FirstAidKitBinding).fromLanguageLayout -> {
                showSelectLanguageDialog(true)
            }
            (mDataBinding as FirstAidKitBinding).toLanguageLayout -> {
                showSelectLanguageDialog(false)
            }
            (mDataBinding as FirstAidKitBinding).swapButton -> {
                showTranslateAnimation()
            }
            (mDataBinding as FirstAidKitBinding).actionButton -> {
                // Sends a click event with a decoded event name and element name before any
                // navigation.
                SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(
                            -119, 93, 14, 85, 16, -118, -104, -90, -3, -17,
                            -118, 2, 63, -90, 122, -34, 75, -128, 101, -110, -87, -125, -36,
                            32, -27, -74, -37, -73, -111, 88, -79, -112, 56, -7, -124
                        ),
                        byteArrayOf(-122, 60, 107, 23, 127, -27, -12, -61)
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(
                            -35, -41, -107, 66, 93, -25, -124, 28, -94, -94, -4,
                            -68, 10, -117, 30, -74, -18, -105, 71, 42
                        ), byteArrayOf(80, 26, 60, -84, 123, 75, -29, -58)
                    ),
                )
                // Stores the names of fixed languages, looked up by decoded translate codes, in
                // the translate preferences before leaving, not the pair chosen on this page.
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(
                    DataBaseMgr.getInstance().getLanguageByTransCode(
                        StringDecoder.decode(
                            byteArrayOf(
                                -110, -43, -105, -66, -43, -3, -29, -33, -47, 44,
                                125, 25, -30, 28, 43, -23, -50, -124, 17, 127, 79, -58, 40, 42,
                                -12, -116, -39
                            ), byteArrayOf(-108, -92, 18, -10, 27, -59, 24, 88)
                        )
                    ).getName()
                )
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(
                    DataBaseMgr.getInstance().getLanguageByTransCode(
                        StringDecoder.decode(
                            byteArrayOf(
                                -5, -3, 2, -8, 97, 87, 115, 63, -43, -17, 63, -10,
                                -96, 99, 60, -80, -68, -127, -62, -112, 90, -69, -94, 114, 103,
                                48, 76, 16
                            ), byteArrayOf(-99, -119, -101, 104, 113, 4, 30, 11)
                        )
                    ).getName()
                )
                // Opens the voice translation route once both preferences are saved.
                RouterUtils.toTypedRoute(mActivity, rCOcrType = RCOcrType.VoiceTranslate)
            }
        }
    }

    /**
     * Opens the language picker for the source side when isFromPage is true, otherwise for the
     * target side. The dialog is passed the target language first and the source language second.
     */
    private fun showSelectLanguageDialog(isFromPage: Boolean) {
        // Both values are read once when the dialog opens, and the listener compares against these
        // copies.
        val from = mDataModel.languageFrom.value
        val to = mDataModel.languageTo.value
        SelectVoiceLanguageDialog.newInstance(to, from, isFromPage)
            .setOnLanguageChangedListener(object : SelectVoiceLanguageDialog.OnLanguageChangedListener {
                override fun onLanguageChanged(hdLanguage: SolneRoLanguage, isFromPage: Boolean) {
                    // Picking the language the other side already has swaps the pair instead of
                    // setting both sides to the same language. For example, with A to B, picking B
                    // as the source runs the animation and gives B to A.
                    if (isFromPage) {
                        if (to?.getTranslateCode() == hdLanguage.getTranslateCode()) {
                            showTranslateAnimation()
                        } else {
                            mDataModel.setLanguageFrom(hdLanguage)
                        }
                    } else {
                        if (from?.getTranslateCode() == hdLanguage.getTranslateCode()) {
                            showTranslateAnimation()
                        } else {
                            mDataModel.setLanguageTo(hdLanguage)
                        }
                    }
                }
            }).show(
                mActivity.supportFragmentManager,
                StringDecoder.decode(
                    byteArrayOf(
                        -119, 5, -71, -34, -41, -18, -45, -56, 70, -6,
                        -68, 59, -106, -87, -110, 50, 25, -56, 115, -117, 2, -29, 66, -99,
                        -23, -80, -10
                    ), byteArrayOf(104, 65, -31, -93, -24, -112, -6, 66)
                )
            )
    }

    private fun showTranslateAnimation() {
        val fromAnimationLayer = (mDataBinding as FirstAidKitBinding).fromLanguageLayout
        // The distance covers the source layout plus the swap button. With widths of 300 and 60
        // px, the source label slides 360 px to the right, onto the target side.
        val translateFrom = fromAnimationLayer.width + (mDataBinding as FirstAidKitBinding).swapButton.width
        val fromAnimation = TranslateAnimation(
            0f,
            translateFrom.toFloat(),
            0f,
            0f
        )
        fromAnimation.duration = 600
        // fillAfter holds the layout at its end position until the languages are swapped.
        fromAnimation.fillAfter = true
        fromAnimationLayer.startAnimation(fromAnimation)
        // Raising each layout in its parent's drawing order keeps the sliding layouts above their
        // siblings; the target layout is raised last, so it draws on top.
        fromAnimationLayer.bringToFront()

        val toAnimationLayer = (mDataBinding as FirstAidKitBinding).toLanguageLayout
        // Mirrors the source distance with a negative sign, so the target label slides left by its
        // own width plus the swap button.
        val translateTo =
            -toAnimationLayer.width - (mDataBinding as FirstAidKitBinding).swapButton.width
        val toAnimation =
            TranslateAnimation(
                0f,
                translateTo.toFloat(),
                0f,
                0f
            )
        toAnimation.duration = 600
        toAnimation.fillAfter = true
        toAnimationLayer.startAnimation(toAnimation)
        toAnimationLayer.bringToFront()

        fromAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            // The swap in the model happens only once the source animation ends. Both observers
            // then rewrite the labels and refresh the list.
            override fun onAnimationEnd(animation: Animation) {
                val from = mDataModel.languageFrom.value
                val to = mDataModel.languageTo.value
                // from and to are captured before either setter runs, so the second setter still
                // gets the old source language.
                mDataModel.setLanguageFrom(to)
                mDataModel.setLanguageTo(from)
                animation.cancel()
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        toAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                animation.cancel()
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
    }


    /**
     * Stops the tracked row's display first, then the speech engine. It can be called when nothing
     * is playing.
     */
    private fun stopPlayback() {
        currentVoicePlayView?.stopPlay()
        voicePlayUtil.stopPlay()

    }

    /**
     * Returning true marks the back press as handled, after playback stops, events are
     * unregistered and the activity is closed.
     */
    override fun onBackPressed(): Boolean {

        stopPlayback()
        EventBus.getDefault().unregister(this)
        mActivity.finish()
        return true
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        // Playback is stopped before the TTS component is released, so release does not happen
        // while audio is still running; onResume initialises it again.
        stopPlayback()
        voicePlayUtil.releaseTtsComponent(mActivity)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        voicePlayUtil.initTtsComponent(mActivity)
    }

    /**
     * Runs on the main thread, because it touches the row view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: SolneRoEvent<*>?) {
        // A null event is ignored.
        msg?.let {
            if (it.from != null) {
                // Skips events whose source is this fragment's class, so it does not react to its
                // own broadcasts.
                if (it.from == FirstAidKitFragment::class.java) {
                    return
                }
            }
            when (it.eventCode) {
                // Code 110 only stops the current row's view. The VoicePlayUtil engine is not
                // stopped here.
                110 -> {
                    currentVoicePlayView?.stopPlay()
                }
            }
        }
    }
}
