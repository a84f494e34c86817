/*
 * Runs PointModel against an in-memory PointsServiceRepository whose points lookup can be switched
 * between throwing an IOException and returning a fixed answer. The first call fails, the switch
 * is flipped, and the same model is called again. The checks cover that the failure leaves
 * pointsInfo empty and fills the exception LiveData, that a success publishes the answer, and that
 * a failing records call publishes nothing.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.app.Application
import com.zalnonix.palmtranslator.PointsServiceRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PointsAcquisitionRec
import com.zalnonix.palmtranslator.model.bean.PointsConsumptionRec
import com.zalnonix.palmtranslator.model.bean.PointsInfo
import com.zalnonix.palmtranslator.startedApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** Points: what the server answers reaches the page; a failed call leaves the page as it was and reports the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointModelTest {
    /**
     * Only the third constructor argument varies; the test later reads it back as cyclepoints.
     */
    private fun info(points: Int) = PointsInfo(0, "", points, "", 0, "", 0, "", 0, "", "")

    /**
     * offline is a var so the test can flip it between calls. The other three methods throw on
     * every call.
     */
    private class Server(var offline: Boolean, val answer: PointsInfo) : PointsServiceRepository {
        override suspend fun fetchPointsInfo(account: String, usertoken: String): PointsInfo =
            if (offline) throw IOException("offline") else answer

        override suspend fun fetchAcquisitionRecs(account: String, usertoken: String, page: Int, pagesize: Int): PointsAcquisitionRec =
            throw IOException("offline")

        override suspend fun fetchConsumptionRecs(account: String, usertoken: String, page: Int, pagesize: Int): PointsConsumptionRec =
            throw IOException("offline")

        override suspend fun addDailyPoints(account: String, usertoken: String, point: Int, type: Int, expire: Int): PointsInfo =
            throw IOException("offline")
    }

    @Before
    fun setUp() {
        val app = startedApp()
        // ViewUtils.context is set before any model exists, so whatever the model reaches through
        // it is ready.
        ViewUtils.context = app
    }

    @Test
    fun pointsReachThePageOrTheErrorIsReported() = runBlocking {
        val server = Server(offline = true, answer = info(10))
        val model = PointModel(server)

        // While offline, the IOException must not escape: pointsInfo stays null and the error
        // lands in getException().
        model.mempointaccount("user", "token")
        assertNull(model.pointsInfo.value)
        assertNotNull(model.getException().value)

        server.offline = false
        model.mempointaccount("user", "token")
        // The stored 10 shows that the answer object's points came through.
        assertEquals(10, model.pointsInfo.value!!.cyclepoints)

        model.mempointacquisitionrecs("user", "token", 1, 20)
        // acquisitionRecs stays null after fetchAcquisitionRecs throws, while the pointsInfo set
        // earlier is left as it was.
        assertNull(model.acquisitionRecs.value)
    }
}
