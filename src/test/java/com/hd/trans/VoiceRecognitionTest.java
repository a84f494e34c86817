/*
 * Drives the recognition component through its precondition checks and then into recording. The
 * callback appends every failure as "error:code;" to a shared buffer, which the test compares
 * after the first round. In that round the app key and then the token are missing. The second
 * round supplies both, plus the record permission, and waits for recording to start.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.RecognitionCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Voice translate: the recognition session needs the language's app key and the speech token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceRecognitionTest {

    /**
     * Failures in arrival order, each as error:code;, so a single string comparison checks the
     * messages, the codes and their order.
     */
    private final StringBuilder failures = new StringBuilder();

    private final RecognitionCallBack callBack = new RecognitionCallBack() {
        @Override
        public void onVoiceChanged(int minV, int maxV) {
        }

        @Override
        public void onRecognitionChanged(String text, int code, boolean islast, String langto) {
        }

        @Override
        public void onRecognitionFailed(String error, int code) {
            failures.append(error).append(':').append(code).append(';');
        }

        @Override
        public void onRecognitionCompleted(String text, int code) {
        }
    };

    @Test
    public void sessionNeedsKeyAndTokenThenRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TransInit.setTransApplicationContext(app);
        HdRecognitionComponent component = new HdRecognitionComponent(app, true, 800, null);

        component.voiceRecognition((String) null, callBack);
        component.voiceRecognition("appkey", callBack);
        // The main looper is drained so that any callbacks posted to it have run before the buffer
        // is compared.
        shadowOf(Looper.getMainLooper()).idle();
        // A null key fails the key check. "appkey" passes that check, but no token has been saved
        // yet, so it fails on the token; both failures carry code 401.
        assertEquals("Empty Ali AppKey:401;Empty Ali Token:401;", failures.toString());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PreferenceMgr.getInstance().getTranslatePreference().saveAliToken("token");
        // With the permission granted and a token saved, the same call now passes both checks.
        component.voiceRecognition("appkey", callBack);
        // The looper is advanced 600 ms of virtual time, then the test thread polls up to 40 times
        // at 50 ms, about two seconds, for isRecording to become true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 0; i < 40 && !component.isRecording(); i++) {
            Thread.sleep(50);
        }
        assertTrue(component.isRecording());
        component.destroy();
    }
}
