/*
 * Opens the ID photo mask page inside ContainerNewActivity and checks that picking an entry in its
 * size menu replaces the spec in the page's photo card config. The spec is first set to
 * OneInchSpecInfo on the app component's config, so each later change starts from a known value.
 * The test certificate must be installed before the activity is built.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.os.Looper
import com.zalnonix.palmtranslator.AppComponent
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.model.bean.CETSpecInfo
import com.zalnonix.palmtranslator.model.bean.OneInchSpecInfo
import com.zalnonix.palmtranslator.model.bean.TwoInchSpecInfo
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera page's ID photo mask: a size chosen in its menu becomes the photo's spec. */
@RunWith(RobolectricTestRunner::class)
class IdPhotoMaskJobTest {
    @Test
    fun aSizeChosenInTheMenuBecomesThePhotosSpec() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        installWithATestCertificate()
        AppComponent.getPhotoCardConfig(app.component).specInfo = OneInchSpecInfo
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java).setup().get()
        val mask = IdPhotoMaskFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mask).commitNow()
        // Idling the main looper lets the page's posted setup work run before its menu is used.
        shadowOf(Looper.getMainLooper()).idle()

        // A menu pick is made by calling the menu's click listener with the item and its index, as
        // a tap would: index 1 gives TwoInchSpecInfo and index 3 gives CETSpecInfo.
        mask.menuFragment.itemClickListener!!(mask.menuList[1], 1)
        assertEquals(TwoInchSpecInfo, mask.photoCardConfig.specInfo)
        mask.menuFragment.itemClickListener!!(mask.menuList[3], 3)
        assertEquals(CETSpecInfo, mask.photoCardConfig.specInfo)
    }
}
