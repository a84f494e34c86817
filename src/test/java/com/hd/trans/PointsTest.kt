package com.hd.trans

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.ui.fragment.PointRecordFragment
import com.zalnonix.palmtranslator.ui.viewmodel.PointModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.zalnonix.palmtranslator.asOnApi24
import com.zalnonix.palmtranslator.installWithATestCertificate

/** Points: the points page's own model, made by its component, reads the user's points from the server. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    @Test
    fun pointsPageReadsTheUsersPoints() {
        LocalServer.answer("/user/mempointaccount", "application/json") {
            (if (it.toString(Charsets.UTF_8).contains("account=13800000000")) "{\"code\":0,\"giftpoints\":120}" else "{\"code\":1}").toByteArray()
        }
        installWithATestCertificate()
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java).create().get()
        val fragment = PointRecordFragment()
        // the injected live user sets shortcuts whose ids are hidden (""), which API 25+ refuses: attach as on API 24
        asOnApi24 {
            activity.supportFragmentManager.beginTransaction().add(fragment, null)
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        }
        val model = ViewModelProvider(fragment).get(PointModel::class.java)
        runBlocking { model.mempointaccount("13800000000", "token") }
        assertEquals(120, model.pointsInfo.value!!.giftpoints)
    }
}
