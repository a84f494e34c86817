/*
 * Registers one handler for the whole class. It answers with code 10000 and "你好" only when the
 * JSON request body contains the content "hello", and every other text gets code 110 with
 * "refused". The translate helper makes a fresh HdTranslateComponent for each call and writes
 * either callback into one string. That lets each assertion compare a single line whether the call
 * succeeded or failed.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.base.TransInit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** Text translate: the request goes to the server on this machine and its answer comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextTranslateTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.answer("/api/v4/quickfanyi", "application/json", request -> {
            String body = new String(request, StandardCharsets.UTF_8);
            // The match is on the exact JSON fragment, so any change in how the request serialises
            // content (spacing or escaping) would send "hello" to the refusal branch.
            String answer = body.contains("\"content\":\"hello\"")
                    ? "{\"code\":10000,\"message\":\"\",\"data\":\"你好\"}"
                    : "{\"code\":110,\"message\":\"refused\"}";
            return answer.getBytes(StandardCharsets.UTF_8);
        });
    }

    private String translate(String text) throws InterruptedException {
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        StringBuilder result = new StringBuilder();
        new HdTranslateComponent(RuntimeEnvironment.getApplication()).translationText(text, "en", "zh",
                new TranslateCallback() {
                    @Override
                    public void onTranslateCompleted(String data, String from, String to, boolean status) {
                        // The from and to written here are the values the callback reports. The
                        // test expects them to echo the "en" and "zh" passed in.
                        result.append(data).append(' ').append(from).append('>').append(to);
                    }

                    @Override
                    public void onTranslateFailed(int code, String errorInfo) {
                        result.append(code).append(' ').append(errorInfo);
                    }
                });
        // This waits until either callback has written something, at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && result.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.toString();
    }

    @Test
    public void translatesAndReportsRefusals() throws Exception {
        assertEquals("你好 en>zh", translate("hello"));
        // The server's refusal code and message reach onTranslateFailed unchanged.
        assertEquals("110 refused", translate("secret"));
    }
}
