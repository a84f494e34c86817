/*
 * Handles press-and-hold voice input for the AI chat fragment from raw touch events, but only
 * while the input layout's alpha is exactly 1. A press records a tracking event. If the activity
 * is available, a logged-in user is sent into a permission request that continues with
 * AiChatFragment$startInputVoice$1, and anyone else is routed away through Router2. Moving above
 * the voice panel sets the fragment's cancel state, and releasing stops input and schedules a
 * delayed task. Every event is consumed.
 */
package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalnonix.frame.base.BetterBaseActivity;
import com.zalnonix.palmtranslator.model.bean.RCUser;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment$startInputVoice$1;
import com.zalnonix.palmtranslator.utils.PermissionHelper;

public final class VoiceInputTouchListener implements View.OnTouchListener {

    /**
     * Supplies the input, voice-wave and voice-panel layouts read on each event.
     */
    public final AiChatBinding holder;
    public final AiChatFragment fragment;


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LinearLayout llInput = this.holder.inputLayout;
        // Events are consumed at any alpha, but acted on only at exactly 1.0.
        if (llInput.getAlpha() == 1.0f) {
            switch (event.getAction()) {
                // MotionEvent.ACTION_DOWN; cancelVoice is cleared so each new press starts out not
                // cancelled.
                case 0:
                    this.fragment.cancelVoice = false;
                    AiChatFragment chatFragment = this.fragment;
                    RCUser qUser = UserManager.INSTANCE.getUser();
                    qUser.isVip();
                    boolean realLogin = qUser.isRealLogin();
                    EventTracker tracker = EventTracker.INSTANCE;
                    EventTracker.track(tracker, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, chatFragment.getChatSession().getSubject() + StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
                    // An unavailable activity only gets a toast. A login that is not real goes to
                    // the route built by Router2 instead of the permission request.
                    if (AppHelper.INSTANCE.isAvailable(chatFragment.getMActivity())) {
                        if (realLogin) {
                            PermissionHelper.request(PermissionHelper.INSTANCE, chatFragment.getMActivity(), new AiChatFragment$startInputVoice$1(chatFragment), null, 4);
                        } else {
                            BetterBaseActivity mActivity = chatFragment.getMActivity();
                            Router2.build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(mActivity);
                        }
                    } else {
                        ViewUtils.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                // MotionEvent.ACTION_MOVE: while the wave layout is visible, a raw Y above the
                // voice panel's getTop() both updates the fragment's cancel display and sets
                // cancelVoice.
                case 2:
                    LinearLayout llVoiceWaveLayout = this.holder.voiceWaveLayout;
                    if (ViewUtils.isVisible(llVoiceWaveLayout)) {
                        float rawY = event.getRawY();
                        RelativeLayout relativeLayout = this.holder.voicePanelLayout;
                        this.fragment.updateCancelState(rawY < ((float) relativeLayout.getTop()));
                        this.fragment.cancelVoice = rawY < ((float) this.holder.voicePanelLayout.getTop());
                    }
                    break;
                // ACTION_UP and ACTION_CANCEL are handled the same way, so a gesture taken over by
                // a parent view still stops voice input.
                case 1:
                case 3:
                    AiChatFragment chatFragment2 = this.fragment;
                    LinearLayout llVoiceWaveLayout2 = this.holder.voiceWaveLayout;
                    if (ViewUtils.isVisible(llVoiceWaveLayout2)) {
                        chatFragment2.stopVoiceInput();
                        IdleTaskRunnable runnable = new IdleTaskRunnable(chatFragment2);
                        // The 800 ms IdleTaskRunnable is also stored in the fragment's delayedTask
                        // field.
                        chatFragment2.handler.postDelayed(runnable, (long) 800);
                        chatFragment2.delayedTask = runnable;
                        break;
                    }
                    break;

            }
        }
        // Returning true, including for ACTION_DOWN, keeps the gesture's later move and up events
        // coming to this listener.
        return true;
    }

    public VoiceInputTouchListener(AiChatBinding binding, AiChatFragment fragment, AiChatBinding binding2) {
        this.holder = binding;
        this.fragment = fragment;
    }
}
