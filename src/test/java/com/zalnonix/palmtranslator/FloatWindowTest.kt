/*
 * Drives one float window through a refused and then a granted overlay permission. A
 * FloatingServer is built by Robolectric and registered as the service bound for its intent, so
 * the window reaches this exact instance and the test can inspect its fields. The permission
 * callback records each outcome in order, which lets the test check the refusal, the grant and
 * finally that dismiss detaches the server's window view.
 */
package com.zalnonix.palmtranslator

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import com.yy.floatserver.server.FloatingServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** A float window shows its view in FloatingServer's window only when the app may draw over other apps. */
@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {
    @Test
    fun windowShowsOnlyWithOverlayPermission() {
        val app = RuntimeEnvironment.getApplication()
        val server = Robolectric.buildService(FloatingServer::class.java).create().get()
        val intent = Intent(app, FloatingServer::class.java)
        // Without this registration, bindService would not hand back this server's binder, and the
        // later checks on containerLayout and mWindowView would look at a server the window never
        // used.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, FloatingServer::class.java), server.onBind(intent)
        )
        val results = mutableListOf<Boolean>()
        val view = View(app)
        val window = FloatWindow.Builder().setContext(app).setView(view)
            .setCallback(PermissionCallback2 { results.add(it) }).build()

        ShadowSettings.setCanDrawOverlays(false)
        window.show()
        // Idling runs the posted work before the results are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), results)
        assertNull(view.parent)

        ShadowSettings.setCanDrawOverlays(true)
        window.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), results)
        // The view's parent being the server's container shows the view was placed inside that
        // container, not added to the window on its own.
        assertSame(server.containerLayout, view.parent)
        assertTrue(server.mWindowView.isAttachedToWindow)

        window.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.mWindowView.isAttachedToWindow)
    }
}
