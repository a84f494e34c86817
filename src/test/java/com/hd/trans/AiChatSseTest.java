/*
 * Runs AiChatSSEManager against the shared local HTTP server and records every listener callback
 * in one StringBuilder, so a single string comparison checks both the order and the content of
 * events. In the first test one manager gets an empty question and then "hi". The expected text
 * shows the empty one failing with -1 before any streamed piece arrives. The second test has the
 * server close the exchange without any response and waits for the failure. The manager is given a
 * Handler on the main looper, and Robolectric runs posted main-looper work only when the test
 * idles it, so each wait loop sleeps and then idles by hand.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.hd.trans.network.bean.UserInfoBean;
import com.hd.trans.network.bean.aiChat.AiChatError;
import com.hd.trans.network.bean.aiChat.AiChatSseFrg;
import com.hd.trans.network.component.AiChatSSEListener;
import com.hd.trans.network.component.AiChatSSEManager;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** AI chat: the streamed answer arrives piece by piece and ends; empty input is refused; a lost connection ends the wait. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiChatSseTest {

    @Test
    public void streamArrivesAndEnds() throws Exception {
        // Both server-sent events go out in one body. The expected ";done" right after "好" shows
        // that the frame with finish 1 is treated as the last one.
        LocalServer.answer("/api/v4/sub/ai/doubao/chat/sse", "text/event-stream", request ->
                ("event: message\ndata: {\"output\":\"你\"}\n\n"
                        + "event: message\ndata: {\"output\":\"好\",\"finish\":1}\n\n").getBytes(StandardCharsets.UTF_8));
        // The module takes its application context from TransInit, so the context is set before
        // the manager builds any request.
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        StringBuilder seen = new StringBuilder();
        AiChatSSEListener listener = recorder(seen);
        AiChatSSEManager manager = new AiChatSSEManager(new Handler(Looper.getMainLooper()));
        // Empty content is expected to be refused at once with code -1 and the module's "content
        // cannot be empty" message. That is why ";failed" leads the record, ahead of the streamed
        // pieces.
        manager.chatSSE("", new UserInfoBean(), null, null, null, 0, 0, listener);
        manager.chatSSE("hi", new UserInfoBean(), null, null, null, 0, 0, listener);
        // This waits at most 100 rounds of 50 ms, about five seconds, and stops as soon as the
        // record ends with ";done". On a timeout the assertion shows whatever did arrive.
        for (int i = 0; i < 100 && !seen.toString().endsWith("done"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Worked trace: the refusal adds ";failed -1 内容不能为空", the two frames add "你" and "好", and
        // completion adds ";done".
        assertEquals(";failed -1 内容不能为空你好;done", seen.toString());
    }

    /** A listener that writes each event to [seen]: the pieces, then ";done" or ";failed <code> <msg>". */
    private static AiChatSSEListener recorder(StringBuilder seen) {
        // onStart writes nothing, so the record holds only outputs and end markers.
        return new AiChatSSEListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEvent(AiChatSseFrg frg) {
                seen.append(frg.getOutput());
            }

            @Override
            public void onComplete() {
                seen.append(";done");
            }

            @Override
            public void onFailure(AiChatError e) {
                seen.append(";failed ").append(e.getCode()).append(' ').append(e.getMsg());
            }
        };
    }

    @Test
    public void aDroppedConnectionIsReportedAsFailure() throws Exception {
        // the server hangs up without answering
        LocalServer.handle("/api/v4/sub/ai/doubao/chat/sse", exchange -> exchange.close());
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        StringBuilder seen = new StringBuilder();
        AiChatSSEManager manager = new AiChatSSEManager(new Handler(Looper.getMainLooper()));
        manager.chatSSE("hi", new UserInfoBean(), null, null, null, 0, 0, recorder(seen));
        // The loop stops on the first callback of any kind. A completion would end the wait too,
        // and would then fail the startsWith check.
        for (int i = 0; i < 100 && seen.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the code prefix is checked, because the text after it comes from the connection
        // error. The full record is passed as the assertion message.
        assertTrue(seen.toString(), seen.toString().startsWith(";failed -1"));
    }
}
