/*
 * Feeds the results of an AI sparring request into the AiSparringService it wraps. On failure it
 * shows one of two toasts, chosen by error code. On success it queues the question and answer pair
 * and schedules playback. Progress events 10 and 20 add chat records built from the service's
 * pendingText.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.network.component.AiSparringListener;
import com.zalnonix.palmtranslator.ui.service.AiSparringService;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class SparringResultListener implements AiSparringListener {
    public final AiSparringService service;

    @Override
    public void onFail(int code, @NotNull String msg) {
        NullChecks.checkNotNull(msg, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only code 101227 selects the first string resource; every other code selects the second.
        if (code == 101227) {
            ViewUtils.showToast(this.service.getString(2131821861));
        } else {
            ViewUtils.showToast(this.service.getString(2131822630));
        }

    }

    @Override
    public void onSuccess(@NotNull String responseId, @NotNull String question, @NotNull String answer) {
        NullChecks.checkNotNull(responseId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(question, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(answer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // lastText holds the response ID being queued. A repeated ID appends to playQueue, while a
        // new ID first empties the queue. For example, the IDs A, A, B leave only B's pair queued.
        if (NullChecks.areEqual(responseId, this.service.lastText)) {
            this.service.playQueue.add(new Pair(question, answer));
        } else {
            this.service.lastText = responseId;
            this.service.playQueue.clear();
            this.service.playQueue.add(new Pair(question, answer));
        }

        // playNext runs on the service's handler 100 ms later, and each success posts its own
        // call.
        this.service.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SparringResultListener.this.service.playNext(SparringResultListener.this.service);
            }
        }, 100L);
    }

    @Override
    public void onProgress(@NotNull String id, int index) {
        NullChecks.checkNotNull(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        byte minIndex = 1;
        // Only indices 1 to 100 pass this check, and within that range only 10 and 20 act.
        if (minIndex <= index) {
            byte maxIndex = 100;
            if (index <= maxIndex) {
                switch(index) {
                case 10:
                    // At 10, an empty pendingText is set to the current time in milliseconds; it
                    // is kept until index 20, so both records use the same value.
                    boolean noPendingText = this.service.pendingText.length() == 0;
                    if (noPendingText) {
                        this.service.pendingText = String.valueOf(System.currentTimeMillis());
                    }

                    AiSparringService sparringService = this.service;
                    ChatMessage message = new ChatMessage(sparringService.pendingText, StringDecoder.decode(new byte[]{}, new byte[]{}), id, false);
                    sparringService.addRecord(message, false);
                    break;
                case 20:
                    String tempSql = this.service.pendingText;
                    // At 20, pendingText is read and then reset to empty, so the next index 10
                    // starts a new value.
                    this.service.pendingText = "";
                    AiSparringService targetService = this.service;
                    ChatMessage pendingMessage = new ChatMessage(tempSql, StringDecoder.decode(new byte[]{}, new byte[]{}), id, false);
                    targetService.addRecord(pendingMessage, false);
                }

            }
        }
    }

    public SparringResultListener(AiSparringService service) {
        this.service = service;
    }
}
