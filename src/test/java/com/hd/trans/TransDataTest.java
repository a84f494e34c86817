/*
 * Exercises DataBaseMgr, PreferenceMgr and UrlConstant on a Robolectric application. Before each
 * test, setUp sets the module context and initialises the database. The expectations, such as the
 * first read of three translations left, rely on each test starting from empty tables and
 * preferences.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.ui.base.TransInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The language database, the preferences and the server addresses the translation jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransDataTest {

    private DataBaseMgr db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        TransInit.setTransApplicationContext(context);
        DataBaseMgr.init(context);
        db = DataBaseMgr.getInstance();
    }

    /**
     * The first letter is cut from the name, so the name must not be empty or substring throws.
     */
    private static SolneRoLanguage language(String name, String code) {
        SolneRoLanguage l = new SolneRoLanguage();
        l.setName(name);
        l.setTranslateCode(code);
        l.setFirstLetter(name.substring(0, 1));
        return l;
    }

    @Test
    public void languageLookupFallsBackFromNameToCode() {
        // A full name finds its entry, and so does the start of a longer name: "中文" finds
        // "中文（简体）". A code lookup returns the entry by translate code, and an empty name finds
        // nothing.
        db.addLanguages(Arrays.asList(language("英语", "en"), language("中文（简体）", "zh")));
        assertEquals("en", db.getLanguageByName("英语").getTranslateCode());
        assertEquals("中文（简体）", db.getLanguageByName("中文").getName());
        assertEquals("英语", db.getLanguageByTransCode("en").getName());
        assertNull(db.getLanguageByName(""));
    }

    @Test
    public void languageRecordsKeepTheNewestFifteen() {
        SolneRoLanguage en = language("英语", "en");
        db.addLanguages(new ArrayList<>(Arrays.asList(en)));
        // Twenty records are added with the true flag and one with false. The true list is
        // expected to stop at 15, and the false list to start with English.
        for (int i = 0; i < 20; i++) {
            db.addLanguageRecord(en, true);
        }
        db.addLanguageRecord(en, false);
        assertEquals(15, db.getCommonRecordLanguages(true).size());
        assertEquals("英语", db.getCommonRecordLanguages(false).get(0).getName());
    }

    @Test
    public void recordsOrderByKindAndCollectedFlagIsCleared() {
        for (String text : new String[]{"a", "b"}) {
            TranslateRecord r = new TranslateRecord();
            r.setContentOrig(text);
            r.setIsVoice(false);
            r.setIsCollected(true);
            db.addTranslateRecord(r);
        }
        // Both records were stored with the voice flag false, and "b", stored second, comes first.
        List<TranslateRecord> text = db.getAllRecords(false);
        assertEquals("b", text.get(0).getContentOrig());
        // After the delete, no record counts as collected any more.
        db.deleteCollectRecords(text);
        assertEquals(0, db.getCollectedRecords().size());
    }

    @Test
    public void transTimesAreSeededWithThreeAndCountDown() {
        PreferenceMgr prefs = PreferenceMgr.getInstance();
        // On fresh preferences the first read gives 3, and each saveTransTimes lowers the count by
        // one.
        assertEquals(3, prefs.getTransTimes());
        prefs.saveTransTimes();
        assertEquals(2, prefs.getTransTimes());
        prefs.getTranslatePreference().saveTansFromLanguage("英语");
        assertEquals("英语", prefs.getTranslatePreference().getTansFromLanguage());
    }

    @Test
    public void preferenceKeysCarryTheirExtension() {
        // The count is kept per key, so another key reads 0.
        PreferenceMgr.getInstance().getTranslatePreference().saveTextUsedCount("20260101", 5);
        assertEquals(5, PreferenceMgr.getInstance().getTranslatePreference().getTextUsedCount("20260101"));
        assertEquals(0, PreferenceMgr.getInstance().getTranslatePreference().getTextUsedCount("20260102"));
    }

    @Test
    public void serverAddressesPointAtThisMachine() {
        assertEquals(true, UrlConstant.getBaseUrl().startsWith("http://127.0.0.1:"));
        assertEquals(true, UrlConstant.getTranslationApiUrl().startsWith("http://127.0.0.1:"));
    }
}
