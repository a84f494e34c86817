/*
 * Checks, under Robolectric, that the application and its dependency component share one
 * repository instance, and that this repository wraps the very DAO the component's database hands
 * out.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.repository.impl.LocalRepositoryImpl
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's component hands the app its records repository, on the Room database. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun appHoldsTheRecordsRepositoryAfterStart() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        // The cast throws if the application's database is any other repository type.
        val repository = app.database as LocalRepositoryImpl
        assertSame(app.component.getLocalRepository(), repository)
        // assertSame compares identity, so an equal but separate DAO would fail here.
        assertSame(app.component.getAppDataBase().getOcrRecordRepository(), repository.localDao)
    }
}
