/*
 * AiSparringService is driven through Robolectric's service controller. Creating it sets
 * AppFlags.isAiSparringRunning, and destroying it clears the flag. In between, speech progress
 * goes through a SparringResultListener built on the service. The callback set on the service
 * receives the conversation list; each list it gets replaces the copy in shown, so only the latest
 * one is checked.
 */
package com.zalnonix.palmtranslator.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalnonix.palmtranslator.AiSparringCallback;
import com.zalnonix.palmtranslator.AppFlags;
import com.zalnonix.palmtranslator.ChatMessage;
import com.zalnonix.palmtranslator.SparringResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiSparringServiceTest {

    @Test
    public void userSpeechBecomesOneConversationLineForThePageAndTheSessionFlagFollowsTheService() {
        ServiceController<AiSparringService> controller = Robolectric.buildService(AiSparringService.class,
                new Intent(RuntimeEnvironment.getApplication(), AiSparringService.class)).create();
        AiSparringService service = controller.get();
        assertTrue(AppFlags.isAiSparringRunning);
        // onBind is called before setCallback, as a bound page would call it; its result is not
        // used.
        service.onBind(new Intent());
        List<ChatMessage> shown = new ArrayList<>();
        service.setCallback(new AiSparringCallback() {
            @Override
            public void onRecordsChanged(ArrayList<ChatMessage> list, ChatMessage message) {
                shown.clear();
                shown.addAll(list);
            }

            @Override
            public void onAudioPathChanged(String url) {
            }

            @Override
            public void onRefresh() {
            }
        });
        SparringResultListener listener = new SparringResultListener(service);
        // Two partial results for one utterance, the second extending the first, must end as a
        // single line holding the longer text.
        listener.onProgress("How are", 10);
        listener.onProgress("How are you", 20);
        assertEquals(1, shown.size());
        assertEquals("How are you", shown.get(0).getContent());
        assertFalse(shown.get(0).isAi());
        // Destroying through the controller runs the service's onDestroy, after which the running
        // flag must be false.
        controller.destroy();
        assertFalse(AppFlags.isAiSparringRunning);
    }
}
