package com.zalnonix.palmtranslator.ui.fragment

import android.os.Build
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** Job 27, login: one-click login without a carrier answer closes for the other login page; nobody is signed in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Test
    fun oneClickLoginWithoutTokenClosesAndSignsNobodyIn() {
        // the injected live user sets shortcuts whose ids are hidden (""), which API 25+ refuses: start as on API 24
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 24)
        val activity = try {
            Robolectric.buildActivity(RCLoginActivity::class.java).setup().get()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(activity.presenter.loadingState.value!!)
        assertFalse(AppPreferences.currentUser.isLogin)
    }
}
