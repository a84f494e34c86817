/*
 * Runs a practice-conversation screen on top of a bound AiSparringService. initArgs copies the
 * fragment arguments into the service Intent, and initView binds with that Intent, so initArgs
 * must run first or the lateinit field is unset. The service reports back through the callback
 * object, which copies its flags onto the toggle views, restarts the video player when a new url
 * arrives, and merges chat records into the list view-model. Click handlers flip the same views
 * and write the matching service flags through binder when it is set. Once onCloseClick sets
 * finishing, both toggle handlers and the float-window handler return at once while the delayed
 * shutdown runs.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AiSparringCallback
import com.zalnonix.palmtranslator.AiSparringListener2
import com.zalnonix.palmtranslator.AiSparringServiceConnection
import com.zalnonix.palmtranslator.AiSparringBinding
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.ChatMessage
import com.zalnonix.palmtranslator.CheckedChangeListener
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.ScrollStopRunnable
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.ShowHintRunnable
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TopSmoothScroller
import com.zalnonix.palmtranslator.VideoPlayingListener
import com.zalnonix.palmtranslator.ChatRecordingViewModel
import androidx.core.view.isVisible
import com.zalnonix.palmtranslator.logEvent
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.ui.service.AiSparringService
import com.zalnonix.palmtranslator.utils.PermissionHelper

@Route(path = "/app/PATH_AI_SPARRING")
class AiSparringFragment : BaseTransFragment<ViewDataBinding>(), AiSparringListener2 {

    private lateinit var serviceIntent: Intent
    /**
     * Public and null until assigned from outside this class; every read here goes through a safe
     * call, so a click before binding only changes the views.
     */
    var binder: AiSparringService.LocalBinder? = null
    private var serviceConnection: ServiceConnection? = null
    private var currentVideoUrl = ""
    /**
     * Set only by onCloseClick and never cleared, so the page ignores further toggles during its
     * one-second shutdown window.
     */
    private var finishing = false
    /**
     * Bound to the creating thread's Looper; the !! makes construction throw if that thread has
     * none.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val chatRecordingVm by lazy { ChatRecordingViewModel() }
    private val topSmoothScroller: TopSmoothScroller by lazy { TopSmoothScroller(mActivity) }
    private val contentLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mActivity) }

    /**
     * Handed to the service so it can drive the views; onDestroyView clears the service's
     * reference to it.
     */
    val callback = object : AiSparringCallback {

        // Pulls the current service flags into the views, overwriting the defaults that initView
        // selected.
        override fun onRefresh() {
            binder?.let {
                (mDataBinding as AiSparringBinding).ivAiSparring.isSelected = it.service.autoPlayEnabled
                (mDataBinding as AiSparringBinding).ivTts.isSelected = it.service.translateEnabled
                (mDataBinding as AiSparringBinding).cbAutoPlay.isChecked = it.service.ttsEnabled
            }
        }

        override fun onAudioPathChanged(url: String) {
            // Any audio path change hides the tip layout if it is still showing.
            if ((mDataBinding as AiSparringBinding).layoutTip.isVisible) {
                MismatchMessageBuilder.setRelativeLayoutVisible(
                    byteArrayOf(),
                    byteArrayOf(),
                    (mDataBinding as AiSparringBinding).layoutTip,
                    (mDataBinding as AiSparringBinding).layoutTip,
                    false
                )
            }
            // Restarts only for a different url or an idle player: the same url while playing is
            // left alone, but the same url after playback has stopped is played again.
            if (currentVideoUrl != url || !(mDataBinding as AiSparringBinding).videoPlayer.player.isPlaying) {
                currentVideoUrl = url
                (mDataBinding as AiSparringBinding).videoPlayer.reset()
                (mDataBinding as AiSparringBinding).videoPlayer.setVideoMode(1)
                (mDataBinding as AiSparringBinding).videoPlayer.play(url, true)
            }
        }

        override fun onRecordsChanged(list: ArrayList<ChatMessage>, message: ChatMessage?) {
            // A single message is merged against the last record: with the same id its content is
            // updated in place and only that row is redrawn; with a new id it is inserted at
            // insertIndex. For example, last id 7 and message id 7 edits row lastIndex, while
            // message id 8 inserts one row.
            if (chatRecordingVm.records().isNotEmpty() && message != null) {
                val other = chatRecordingVm.records().last()
                if (other.id == message.id) {
                    other.content = message.content
                    chatRecordingVm.notifyItemChanged(chatRecordingVm.records().lastIndex)
                } else {
                    val index = chatRecordingVm.insertIndex
                    chatRecordingVm.items.add(index, message)
                    chatRecordingVm.notifyItemRangeInserted(index, 1)
                }
            } else {
                // With no records yet or no single message, the whole list is replaced from the
                // service's list.
                chatRecordingVm.replaceAll(list)
            }
            (mDataBinding as AiSparringBinding).recyclerView.setVisible((mDataBinding as AiSparringBinding).cbAutoPlay.isChecked)
            // scroll the newest record into view once the list has been laid out
            handler.postDelayed({
                // lastIndex is -1 for an empty list, so no scroll is started.
                val index = chatRecordingVm.records().lastIndex
                if (index >= 0) {
                    topSmoothScroller.targetPosition = index
                    contentLayoutManager.startSmoothScroll(topSmoothScroller)
                }
            }, 200)
        }
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The arguments travel to the service as Intent extras, so it receives the same
        // configuration the page was opened with.
        serviceIntent = Intent(mActivity, AiSparringService::class.java)
        serviceIntent.putExtras(args)
    }

    override fun getLayoutId() = R.layout.ai_sparring

    override fun needShowStatus() = false

    override fun initView(binding: ViewDataBinding) {
        serviceConnection = AiSparringServiceConnection(this)
        // BIND_AUTO_CREATE creates the service if it is not running; the connection is kept so
        // close and float-window handlers can unbind it once.
        mActivity.bindService(serviceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
        DensityUtils.setStatusBarLightMode(mActivity, false)
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val binding = mDataBinding as AiSparringBinding
        binding.setListener(this)
        MismatchMessageBuilder.setTextViewPairEnabled(byteArrayOf(), byteArrayOf(), binding.tvTitle, binding.tvTitle, false)
        MismatchMessageBuilder.setTextViewPairEnabled(byteArrayOf(), byteArrayOf(), binding.tvSubtitle, binding.tvSubtitle, false)
        binding.switchView.setVisible(false)
        // Both toggles start selected until onRefresh copies the real service flags.
        binding.ivAiSparring.isSelected = true
        binding.ivTts.isSelected = true
        binding.videoPlayer.setOnVideoPlayingListener(VideoPlayingListener())
        binding.recyclerView.layoutManager = contentLayoutManager
        (mDataBinding as AiSparringBinding).recyclerView.adapter = RecordAdapter(chatRecordingVm)
        // The hint appears five seconds after the view is built.
        binding.rootView.postDelayed(ShowHintRunnable(binding), 5000)
        binding.cbAutoPlay.setOnCheckedChangeListener(CheckedChangeListener(binding, this))
        // Any post on this key closes the hosting activity; observing with the fragment as owner
        // ties the subscription to its lifecycle.
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this) { mActivity.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the callback first keeps the service from touching views that are being torn
        // down.
        binder?.service?.callback = null
        (mDataBinding as AiSparringBinding).videoPlayer.setOnVideoPlayingListener(null)
        // The player is stopped only while playing but always released, so it cannot be reused
        // after this point.
        if ((mDataBinding as AiSparringBinding).videoPlayer.player.isPlaying) {
            (mDataBinding as AiSparringBinding).videoPlayer.player.stop()
        }
        (mDataBinding as AiSparringBinding).videoPlayer.player.release()
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a false float-window event.
        LiveEventBus.get<RCEvent.AiFloatWindow>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.AiFloatWindow(false))
    }

    override fun onBackPressed() = true

    override fun onAiSparringClick() {
        if (finishing) return
        // The new state comes from the view's selection, not from the service, so the view stays
        // the source of truth even before binding.
        val toggle = !(mDataBinding as AiSparringBinding).ivAiSparring.isSelected
        (mDataBinding as AiSparringBinding).ivAiSparring.isSelected = toggle
        binder?.let {
            it.service.autoPlayEnabled = toggle
            if (toggle) {
                // Removing before posting keeps at most one pending start runnable, so rapid taps
                // do not queue several starts.
                it.service.handler.removeCallbacks(it.service.startAiSparringRunnable)
                it.service.handler.post(it.service.startAiSparringRunnable)
            } else {
                it.service.handler.post(ScrollStopRunnable(it))
            }
        }
        // Separate events are logged for turning on and turning off.
        if (toggle) {
            logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onTtsClick() {
        if (finishing) return
        val toggle = !(mDataBinding as AiSparringBinding).ivTts.isSelected
        (mDataBinding as AiSparringBinding).ivTts.isSelected = toggle
        binder?.let {
            it.service.translateEnabled = toggle
            if (toggle) {
                // Volume 1 or 0 mutes the media player without stopping or pausing playback.
                it.service.mediaPlayer.setVolume(1f, 1f)
            } else {
                it.service.mediaPlayer.setVolume(0f, 0f)
            }
        }
        if (toggle) {
            logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onCloseClick() {
        logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Nulling the connection after unbinding prevents a second unbindService, which throws
        // when the connection is no longer bound.
        serviceConnection?.let {
            mActivity.unbindService(it)
            serviceConnection = null
        }
        binder?.let {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Unlike the float-window path, closing also stops the service itself.
            it.service.stopSelf()
        }
        // Set before the delay so toggle and float-window clicks are ignored while the page waits
        // to close.
        finishing = true
        // give the service a moment to shut down before closing the page
        handler.postDelayed({
            ViewUtils.toast?.cancel()
            (mDataBinding as AiSparringBinding).animView.stop()
            mActivity.finish()
        }, 1000)
    }

    override fun onFloatWindowClick() {
        if (finishing) return
        // Inside the lambda passed here the service is unbound but not stopped, the activity is
        // finished, and then the float-window event carries the service's femaleVoice value if a
        // binder exists.
        PermissionHelper.requestOverlayPermission(mActivity, {
            serviceConnection?.let {
                mActivity.unbindService(it)
                serviceConnection = null
            }
            mActivity.finish()
            binder?.let {
                LiveEventBus.get<RCEvent.AiFloatWindow>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .post(RCEvent.AiFloatWindow(true, it.service.femaleVoice))
            }
        })
    }
}
