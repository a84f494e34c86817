package com.zalnonix.palmtranslator

import android.content.Context
import android.media.MediaPlayer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zalnonix.palmtranslator.ui.service.AiSparringService

/** Reports a click of the AI sparring page. */
fun logEvent(event: String) = SensorsReporter.trackClick(pageTitle = SensorsReporter.buildPageName(), elementName = event)

/** Scrolls the conversation so that the target line stands at the top. */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    // SNAP_TO_START puts the target row at the top, not merely into view.
    override fun getVerticalSnapPreference() = SNAP_TO_START
}

/** Shows the page's tip a while after it opened. */
class ShowHintRunnable(private val binding: AiSparringBinding) : Runnable {
    override fun run() {
        binding.layoutTip.isVisible = true
    }
}

/** AI sparring switched off: nothing more is started or played, the anchor stops speaking. */
class ScrollStopRunnable(private val binder: AiSparringService.LocalBinder) : Runnable {
    override fun run() {
        val service = binder.service
        // The pending start and queued answers are dropped first, so nothing begins after the
        // pause.
        service.handler.removeCallbacks(service.startAiSparringRunnable)
        service.playQueue.clear()
        // The player is paused only while it is playing; otherwise it is left as it is.
        if (service.mediaPlayer.isPlaying) service.mediaPlayer.pause()
        service.callback?.onAudioPathChanged(service.greetingAudioPath)
    }
}

/** Listens for the user's next sentence when sparring is on and the engine is free. */
class StartSparringRunnable(private val service: AiSparringService) : Runnable {
    override fun run() {
        // This is skipped while sparring is off or a task runs, so two listens never overlap.
        if (service.autoPlayEnabled && !service.aiSparringManager.isTaskRunning) {
            service.aiSparringManager.startAiSparring()
        }
    }
}

/** Shows the anchor not speaking. */
class PlayNoSpeakRunnable(private val service: AiSparringService) : Runnable {
    override fun run() {
        // In this file greetingAudioPath shows a silent anchor and idleAudioPath a speaking one.
        service.callback?.onAudioPathChanged(service.greetingAudioPath)
    }
}

/** Hands the whole conversation to the page again. */
class DifferenceRunnable(private val service: AiSparringService) : Runnable {
    override fun run() {
        // Passing null instead of a change list gives the page the full records.
        service.callback?.onRecordsChanged(service.records, null)
    }
}

/** An answer is ready: it plays, the anchor speaks and its text joins the conversation. */
class PlayPreparedListener(private val service: AiSparringService) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Playback starts as soon as the answer is prepared. Its record gets the current time in
        // ms as its id.
        mp.start()
        service.callback?.onAudioPathChanged(service.idleAudioPath)
        // The record is added even when no page callback is attached.
        service.addRecord(ChatMessage(System.currentTimeMillis().toString(), ChatMessage.ROLE_AI, service.currentQuestion, true), true)
    }
}

/** An answer has played: the anchor stops speaking and the next answer (or listening) follows. */
class PlayCompletionListener(private val service: AiSparringService) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        service.callback?.onAudioPathChanged(service.greetingAudioPath)
        service.playNext(service)
    }
}
