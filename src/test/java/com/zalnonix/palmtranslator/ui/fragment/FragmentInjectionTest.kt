/*
 * Checks that a FileGroupFragment added to a ContainerNewActivity ends up with the very QuickToast
 * object that `AppComponent.getQuickToast` returns for the app's component.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.Lifecycle
import com.zalnonix.palmtranslator.AppComponent
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A fragment added to an injected activity gets its fields from the app's component as it attaches. */
@RunWith(RobolectricTestRunner::class)
class FragmentInjectionTest {
    @Test
    fun attachedFragmentGetsTheAppsToast() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        // The certificate is installed before the activity is built.
        installWithATestCertificate()
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java).create().get()
        val fragment = FileGroupFragment()
        // `setMaxLifecycle(CREATED)` stops the fragment once it is attached and created, which is
        // as far as the check needs, and `commitNow` runs the transaction before the next line.
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // `assertSame` compares identity, so a second toast built with equal content would fail.
        assertSame(AppComponent.getQuickToast(app.component), fragment.quickToast)
    }
}
