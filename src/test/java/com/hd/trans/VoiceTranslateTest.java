/*
 * Runs the voice-translation path of the fragment against a local server that translates only the
 * content "good morning" and refuses anything else. setUp initialises the storage, toast and app
 * singletons, registers that reply, and gives a bare fragment its translate component and adapter.
 * recognised() builds a voice record, saves it, hands it to the fragment and polls until the
 * record's translate state leaves 1. The tests then check the final state and the stored row.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.component.HdTranslateComponent2;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.zalnonix.palmtranslator.ItemClickAdapter;
import com.zalnonix.palmtranslator.ViewUtils;
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Voice translate: a recognised sentence is translated by the server on this machine and its record saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTranslateTest {
    private VoiceTransFragment fragment;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ViewUtils.INSTANCE.setApp(app);
        MMKV.initialize(app);
        TransInit.setTransApplicationContext(app);
        ToastUtils.init(app);
        DataBaseMgr.init(app);
        // The request body is matched as text. If it contains the JSON pair "content":"good
        // morning" it gets code 10000 and a translation; any other content gets code 110 with the
        // message refused.
        LocalServer.answer("/api/v4/quickfanyi", "application/json", request ->
                (new String(request, StandardCharsets.UTF_8).contains("\"content\":\"good morning\"")
                        ? "{\"code\":10000,\"message\":\"\",\"data\":\"早上好\"}"
                        : "{\"code\":110,\"message\":\"refused\"}").getBytes(StandardCharsets.UTF_8));
        // The fragment is never attached to an activity; its translate component and adapter are
        // assigned directly.
        fragment = new VoiceTransFragment();
        fragment.translateComponent = new HdTranslateComponent2(app);
        fragment.adapter = new ItemClickAdapter(new ArrayList<>());
    }

    private TranslateRecord recognised(String text) throws InterruptedException {
        TranslateRecord record = new TranslateRecord();
        record.setIsVoice(true);
        record.setContentOrig(text);
        record.setLanguageFrom(new SolneRoLanguage(1L, "English", "en", "en", "", "", "E", 1, 1));
        record.setLanguageTo(new SolneRoLanguage(2L, "Chinese", "zh", "zh", "", "", "C", 1, 1));
        // Stored before translating; the tests later read this row back, expecting it to hold the
        // translation or to be left without one.
        DataBaseMgr.getInstance().addTranslateRecord(record);
        fragment.adapter.addData(record);
        fragment.translateRecord(record, null);
        // State 1 holds the loop. It polls up to 100 times at 50 ms, about five seconds, draining
        // the main looper each time so posted results are applied, and it stops as soon as the
        // state changes.
        for (int i = 0; i < 100 && record.getTranslateState() == 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return record;
    }

    @Test
    public void recognisedSentenceIsTranslatedAndSaved() throws Exception {
        TranslateRecord record = recognised("good morning");
        // State 0 follows the accepted reply, and the first row of getAllRecords(true) must pair
        // the original text with the server's translation.
        assertEquals(0, record.getTranslateState());
        TranslateRecord saved = DataBaseMgr.getInstance().getAllRecords(true).get(0);
        assertEquals("good morning > 早上好", saved.getContentOrig() + " > " + saved.getContentTranslate());
    }

    @Test
    public void refusedTranslationMarksTheRecordFailed() throws Exception {
        TranslateRecord record = recognised("secret");
        // The refused reply leaves state 2, and the stored row has no translation.
        assertEquals(2, record.getTranslateState());
        assertEquals(null, DataBaseMgr.getInstance().getAllRecords(true).get(0).getContentTranslate());
    }
}
