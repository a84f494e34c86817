/*
 * Receives a streamed AI chat reply and turns it into answers on the fragment's view model. Each
 * event that carries text appends its output and reasoning parts to two buffers handed in by the
 * caller, then posts a snapshot of everything received so far. Completion and failure both
 * re-enable sending and stop the countdown timer. Completion then publishes a point-consumption
 * event for the current chat type, while failure posts whatever text arrived, or a fallback answer
 * if nothing did.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.network.bean.aiChat.AiChatError;
import com.hd.trans.network.bean.aiChat.AiChatSseFrg;
import com.hd.trans.network.component.AiChatSSEListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnonix.palmtranslator.model.bean.RCEvent;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiExplore;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus;

import java.util.ArrayList;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public final class AiChatStreamListener implements AiChatSSEListener {
  public final AiChatFragment fragment;

  /**
   * Accumulates the output text of every frame in arrival order; onFailure reads it again to
   * decide what to post.
   */
  public final StringBuilder outputBuffer;

  public final StringBuilder reasoningBuffer;

  /**
   * The given builders are kept by reference, so text appended here is also visible to whoever
   * created them.
   */
  public AiChatStreamListener(AiChatFragment aiChatFragment, StringBuilder sb, StringBuilder sb2) {
    this.fragment = aiChatFragment;
    this.outputBuffer = sb;
    this.reasoningBuffer = sb2;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onEvent(@Nullable AiChatSseFrg aiChatSseFrg) {
    MismatchMessageBuilder.createEmptyBuilder(new byte[]{}, new byte[]{}).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(aiChatSseFrg).toString();
    // A null frame, or one whose output and reasoning are both empty, changes nothing, not even
    // the countdown timer.
    if (aiChatSseFrg != null) {
      if (aiChatSseFrg.getOutput().length() > 0 || aiChatSseFrg.getReasoning().length() > 0) {
        this.fragment.getChatViewModel().stopCountDownTimer();
        this.outputBuffer.append(aiChatSseFrg.getOutput());
        this.reasoningBuffer.append(aiChatSseFrg.getReasoning());
        AiChatViewModel chatViewModel = this.fragment.getChatViewModel();
        // The whole accumulated text is posted, not just this frame: after frames "Hel" and "lo",
        // the second answer carries "Hello". Each post gets two fresh random UUIDs.
        String sb = this.outputBuffer.toString();
        NullChecks.checkNotNullExpression(sb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        chatViewModel.postAnswer(new AiAnswer(sb, AiDataType.QUESTION, new ArrayList<>(), R.string.string_suggestion_label, AiExplore.WORK, TaskStatus.DONE, true, false, UUID.randomUUID().toString(), "", this.reasoningBuffer.toString(), UUID.randomUUID().toString()));
      }
    }
  }

  @Override
  public void onComplete() {
    AiChatFragment aiChatFragment = this.fragment;
    aiChatFragment.canSend = true;
    aiChatFragment.getChatViewModel().stopCountDownTimer();
    RCOcrType chatType = this.fragment.getChatType();
    NullChecks.checkNotNull(chatType, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Points and description come from the fragment's chat type at completion time; a null chat
    // type fails the check above before anything is posted.
    LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(new RCEvent.PointConsumption(chatType.getPoints(), chatType.getDes()));
  }

  @Override
  public void onFailure(@Nullable AiChatError aiChatError) {
    AiChatFragment aiChatFragment = this.fragment;
    aiChatFragment.canSend = true;
    aiChatFragment.getChatViewModel().stopCountDownTimer();
    // Text counts as received even if only the reasoning buffer has content; it is then posted as
    // a finished answer instead of the fallback.
    if (!(this.outputBuffer.length() == 0) || !(this.reasoningBuffer.length() == 0)) {
      AiChatViewModel chatViewModel = this.fragment.getChatViewModel();
      String sb = this.outputBuffer.toString();
      NullChecks.checkNotNullExpression(sb, StringDecoder.decode(new byte[]{}, new byte[]{}));
      chatViewModel.postAnswer(new AiAnswer(sb, AiDataType.QUESTION, new ArrayList<>(), R.string.string_suggestion_label, AiExplore.WORK, TaskStatus.DONE, true, false, UUID.randomUUID().toString(), "", this.reasoningBuffer.toString(), UUID.randomUUID().toString()));
      return;
    }
    // Nothing arrived at all, so an answer with a decoded fixed text and empty reasoning is
    // posted.
    this.fragment.getChatViewModel().postAnswer(new AiAnswer(StringDecoder.decode(new byte[]{}, new byte[]{}), AiDataType.QUESTION, new ArrayList<>(), R.string.string_suggestion_label, AiExplore.WORK, TaskStatus.DONE, true, false, UUID.randomUUID().toString(), "", "", UUID.randomUUID().toString()));
  }
}
