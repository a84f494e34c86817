/*
 * Refreshes the fragment's status layout and cancels its scheduled task. Unless a recording is
 * already running, it then queues a VoiceInputRunnable on mainHandler that runs no sooner than 800
 * ms after lastSendTime.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.VoiceInputRunnable
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class StartInputVoiceLambda(
  private val `this$0`: AiChatFragment
) : ZeroArgFunction {
  override fun invoke() {
    this@StartInputVoiceLambda.`this$0`.refreshStatusLayout(true)
    this@StartInputVoiceLambda.`this$0`.cancelScheduledTask()
    if (!this@StartInputVoiceLambda.`this$0`.isRecordingVoice) {
      // The remaining wait is clamped at zero. If the last send was 300 ms ago, the delay is 500
      // ms, and after 800 ms or more it is 0.
      val waitTime: Long = maxOf(800L - (System.currentTimeMillis() - this@StartInputVoiceLambda.`this$0`.lastSendTime), 0L)
      this@StartInputVoiceLambda.`this$0`.cancelScheduledTask()
      // Removes any earlier idleTask from the handler before it is replaced, so the old runnable
      // does not also fire.
      val pendingTask: Runnable? = this@StartInputVoiceLambda.`this$0`.idleTask
      if (pendingTask != null) {
        this@StartInputVoiceLambda.`this$0`.mainHandler.removeCallbacks(pendingTask)
      }

      this@StartInputVoiceLambda.`this$0`.idleTask = VoiceInputRunnable(this@StartInputVoiceLambda.`this$0`)
      this@StartInputVoiceLambda.`this$0`.mainHandler.postDelayed(this@StartInputVoiceLambda.`this$0`.idleTask!!, waitTime)
    }

  }
}
