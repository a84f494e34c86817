/*
 * Adds the ID photo preview fragment to a created container activity, capped at CREATED so only
 * attach and create run. It then checks that the fragment holds the same photo card config object
 * that the application's component supplies.
 */
package com.zalnonix.palmtranslator

import androidx.lifecycle.Lifecycle
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoPreviewFragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A fragment on its own Hilt base (here BaseFragment5) injects itself from its activity's component as it attaches. */
@RunWith(RobolectricTestRunner::class)
class HiltFragmentBaseTest {
    @Test
    fun fragmentOnItsHiltBaseGetsTheAppsConfig() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        // Called before the activity is built, so the activity's signature check reads the test
        // certificate.
        installWithATestCertificate()
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java).create().get()
        val fragment = IdPhotoPreviewFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // assertSame, not equals: the fragment must hold the component's own instance.
        assertSame(AppComponent.getPhotoCardConfig(app.component), fragment.photoCardConfig)
    }
}
