/*
 * Checks TranslateLimitListener.rule for three function codes once MMKV is started, with no VIP
 * state set by the test. rule answers false for a refused function and true for one that may run.
 */
package com.zalnonix.palmtranslator.ui.listener

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.ViewUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The use-limit rule: members-only functions refuse a user who is not VIP; the others pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateLimitListenerTest {
    @Test
    fun membersOnlyFunctionsRefuseAUserWhoIsNotVip() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
        val listener = TranslateLimitListener.instance
        // Codes 1027 and 1046 are refused and 1033 passes.
        assertFalse(listener.rule(1027))
        assertFalse(listener.rule(1046))
        assertTrue(listener.rule(1033))
    }
}
