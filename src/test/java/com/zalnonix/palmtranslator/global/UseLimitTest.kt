/*
 * Runs two checks on usage limits. The first takes the first trial type and checks that canUse
 * refuses it with nothing stored. It then writes the usage flag and a count under the type's count
 * key, and hasUsage reads true at 1 and false at 0. The second sends free-count rules through
 * Limit4Use and reads the stored limits back from the database by code. setUp runs first: it
 * starts the app, sets the view and translation module contexts, and opens the database that both
 * tests read.
 */
package com.zalnonix.palmtranslator.global

import android.app.Application
import com.hd.trans.ui.base.TransInit
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4Use
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.TryoutType
import com.zalnonix.palmtranslator.startedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Use limits (jobs 4, 28): a free trial is refused while it has no count; the server's free counts reach the hd limits. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class UseLimitTest {
    @Before
    fun setUp() {
        val app = startedApp()
        ViewUtils.context = app
        TransInit.setTransApplicationContext(app)
        DataBaseMgr.init(app)
    }

    @Test
    fun freeTrialIsRefusedWithoutACount() {
        val type = TryoutType.values()[0]
        val config = Config.instance
        // The count key is the type's name followed by the decoded suffix; hasUsage below reads
        // this key.
        val countKey = type.name + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        assertFalse(config.canUse(type))
        // the hidden keys all decode alike, so the user is read before the server's flag is stored
        Config.prefs.edit().putBoolean(Config.usageKey, true).putInt(countKey, 1).apply()
        assertTrue(config.hasUsage(type))
        Config.prefs.edit().putInt(countKey, 0).apply()
        assertFalse(config.hasUsage(type))
    }

    @Test
    fun freeCountsReachTheHdLimits() {
        Limit4Use.getInstance().setLimitAllRule(Config.LimitRule(1027, 3))
        Limit4Use.getInstance().setLimitAllRule(Config.LimitRule(1041, 2))
        val voice = DataBaseMgr.getInstance().getLimit2Code(1027)
        assertEquals(3, voice.count)
        // A rule of (1027, 3) is stored as count 3 for code 1027, together with a time of 60 000.
        assertEquals(60_000L, voice.time)
        assertEquals(2, DataBaseMgr.getInstance().getLimit2Code(1041).count)
        // A later rule for the same code replaces the stored count, here down to 0.
        Limit4Use.getInstance().setLimitAllRule(Config.LimitRule(1041, 0))
        assertEquals(0, DataBaseMgr.getInstance().getLimit2Code(1041).count)
    }
}
