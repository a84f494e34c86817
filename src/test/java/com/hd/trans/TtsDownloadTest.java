/*
 * Serves 320 zero bytes for every audio request and asks HdTtsDownloadComponent to write a WAV for
 * 301 characters of text. The callbacks write into one builder, and the test waits for the first
 * one. The expected file length is 44 + 2 × 320 = 684 bytes: a 44-byte WAV header plus both
 * pieces, which shows two requests were made and joined.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.component.TtsDownloadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** Read aloud: the text's audio pieces are downloaded from the voice server and joined into one WAV file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TtsDownloadTest {

    @Test
    public void piecesAreJoinedIntoOneWav() throws Exception {
        // Every request gets the same bytes, whatever text it asks for.
        LocalServer.answer("/api/text2wav", null, request -> new byte[320]);
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        File wav = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hello_05.wav");
        StringBuilder result = new StringBuilder();
        // 301 characters make two pieces of at most 300.
        String text = new String(new char[301]).replace('\0', 'a');
        new HdTtsDownloadComponent().getTtsFile("en-GB", text, wav.getAbsolutePath(), new TtsDownloadCallback() {
            @Override
            public void onDownloadFailed(int code, String error) {
                result.append("download ").append(code);
            }

            @Override
            public void onMergeFailed(int code, String error) {
                result.append("merge ").append(code);
            }

            @Override
            public void onCompleted() {
                result.append("done");
            }
        });
        for (int i = 0; i < 100 && result.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("done", result.toString());
        // 44 bytes is the size of the canonical RIFF/WAV header, followed by both 320-byte pieces.
        assertEquals(44 + 2 * 320, wav.length());
    }
}
