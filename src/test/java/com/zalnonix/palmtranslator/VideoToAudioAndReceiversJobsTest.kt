/*
 * Two checks on code that the app's activities start. A view model for the video-to-audio page,
 * obtained from ReceiveFilesActivity, must hold the application's database and the component's OCR
 * repository. A receiver for the encrypted click-id action must store the click id from a
 * broadcast and unregister itself. Both run against the PalmTranslatorApp that Robolectric
 * creates.
 */
package com.zalnonix.palmtranslator

import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bytedance.ads.convert.broadcast.common.EncryptionTools
import com.zalnonix.palmtranslator.ui.activity.receive.ReceiveFilesActivity
import com.zalnonix.palmtranslator.ui.fragment.VideoToAudioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video page's view model as an injected activity makes it; the launch's click-id receiver (background receivers). */
@RunWith(RobolectricTestRunner::class)
class VideoToAudioAndReceiversJobsTest {

    @Test
    fun videoToAudioPageGetsItsViewModelWithTheAppsRepositories() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        // Only create() runs. The provider is built on the activity, so the activity's own factory
        // supplies the constructor arguments, and assertSame compares instances, not equal copies.
        val activity = Robolectric.buildActivity(ReceiveFilesActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity).get(VideoToAudioFragment.VideoToAudioViewModel::class.java)
        assertSame(app.database, viewModel.mLocalRepository)
        assertSame(app.component.getOcrRepository(), viewModel.mOcrRepository)
    }

    @Test
    fun aClickIdBroadcastIsKeptAndItsReceiverUnregisters() {
        val app = RuntimeEnvironment.getApplication()
        // The action string is derived from the package name, so the filter and the sent intent
        // must use the same derived value.
        val action = EncryptionTools.encryptionAction(app.packageName)
        // registered as the launch page does it
        val converter = ClickIdConverter(app, ConvertHandler.ClickIdCallback(ConvertHandler(app)))
        // The receiver is an inner class of the converter and is stored in stickyReceiver before
        // it is registered; the test later expects that field to be null.
        val receiver = converter.StickyBroadcastReceiver()
        converter.stickyReceiver = receiver
        // Flag 2 is Context.RECEIVER_EXPORTED.
        app.registerReceiver(receiver, IntentFilter(action), 2)
        // The "data" extra is JSON whose click_id field, c-42, is what ViewUtils.getClickIdInfo
        // must give back.
        app.sendBroadcast(Intent(action).putExtra("data", "{\"click_id\":\"c-42\"}"))
        // Broadcast delivery is queued on the main looper, so it has to be idled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c-42", ViewUtils.getClickIdInfo(app).clickId)
        assertNull(converter.stickyReceiver)
        // Checks by identity that this receiver no longer appears among the shadow application's
        // registrations.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === receiver })
    }
}
