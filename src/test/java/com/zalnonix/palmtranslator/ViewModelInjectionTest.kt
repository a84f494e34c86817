/*
 * Gets three view models from a created ReceiveFilesActivity and checks what they were built with.
 * FileManagerViewModel must hold the app's database, MineViewModel the component's
 * getApiService2() result, and ListViewModel must still be created. assertSame needs the very
 * instances the app holds.
 */
package com.zalnonix.palmtranslator

import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ui.activity.receive.ReceiveFilesActivity
import com.zalnonix.palmtranslator.ui.fragment.FileManagerViewModel
import com.zalnonix.palmtranslator.ui.viewmodel.MineViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An injected activity's view models get the app's records repository; others keep the default factory. */
@RunWith(RobolectricTestRunner::class)
class ViewModelInjectionTest {
    @Test
    fun activityViewModelsAreMadeWithTheComponentsRepository() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        // Only create() is called on the activity before the provider is built on it.
        val provider = ViewModelProvider(Robolectric.buildActivity(ReceiveFilesActivity::class.java).create().get())
        assertSame(app.database, provider.get(FileManagerViewModel::class.java).mLocalRepository)
        assertSame(app.component.getApiService2(), provider.get(MineViewModel::class.java).userRepository)
        assertNotNull(provider.get(ListViewModel::class.java))
    }
}
