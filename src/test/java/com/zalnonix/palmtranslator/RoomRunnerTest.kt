/*
 * Runs callables through RoomCoroutineUtils.execute against an in-memory AppDataBase. It checks
 * which thread they run on and that an exception thrown inside one reaches the suspending caller
 * intact.
 */
package com.zalnonix.palmtranslator

import android.app.Application
import androidx.room.Room
import com.zalnonix.palmtranslator.model.local.AppDataBase
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The records database runs each query off the calling thread and hands its failures on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRunnerTest {
    /**
     * Bridges execute's continuation style to a suspend function. execute receives the raw
     * continuation and returns either the result or the suspended marker, and
     * suspendCoroutineUninterceptedOrReturn waits on the marker.
     */
    private suspend fun <R> run(db: AppDataBase, callable: Callable<R>): R =
        suspendCoroutineUninterceptedOrReturn { cont ->
            @Suppress("UNCHECKED_CAST")
            RoomCoroutineUtils.execute(db, false, callable, cont) as Any?
        }

    @Test
    fun queriesRunOnTheQueryExecutorAndFailuresReachTheCaller() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        val caller = Thread.currentThread()
        // runBlocking keeps the caller's thread blocked, so a returned thread that differs from it
        // shows the callable ran elsewhere.
        val worker = runBlocking { run(db, Callable { Thread.currentThread() }) }
        assertNotEquals(caller, worker)
        // The exception thrown in the callable surfaces from runBlocking with its type and message
        // unchanged.
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { run(db, Callable<Unit> { throw IllegalStateException("disk full") }) }
        }
        assertEquals("disk full", error.message)
        db.close()
    }
}
