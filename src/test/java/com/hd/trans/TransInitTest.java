/*
 * Starts the module with no handler for its language requests, then waits until the database
 * session exists, Japanese is in the language table and the tips map is filled. The assertions
 * check that Japanese and the tips came from the app's assets. They also check the defaults set
 * during start: English as the source language and database version 8.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The module's start: with the language server unreachable the language table comes from the app's assets, and so do the languages' speaking tips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransInitTest {

    @Test
    public void languagesComeFromAssetsWhenTheServerFails() throws Exception {
        // The first handle call starts the shared server. The JDK server answers 404 for any path
        // without a context, so every module request fails.
        LocalServer.handle("/unused", exchange -> exchange.sendResponseHeaders(404, -1));
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        TransInit.Builder(RuntimeEnvironment.getApplication()).build();
        // The session is checked first, so the language lookup never runs before the database
        // exists. The wait ends after about five seconds at most.
        for (int i = 0; i < 100 && (DataBaseMgr.getInstance().getDaoSession() == null
                || DataBaseMgr.getInstance().getLanguageByTransCode("ja") == null
                || TransInit.getLanguageTipsMap() == null || TransInit.getLanguageTipsMap().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("日语", DataBaseMgr.getInstance().getLanguageByTransCode("ja").getName());
        assertEquals("英语", PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage());
        // Version 8 is the value recorded once the asset table has been loaded.
        assertEquals(8, PreferenceMgr.getInstance().getDaoVersion());
        assertNotNull(TransInit.getLanguageTipsMap().get("英语").getTipsJs());
    }
}
