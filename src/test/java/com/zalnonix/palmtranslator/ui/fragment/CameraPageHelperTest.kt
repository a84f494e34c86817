/*
 * Runs two checks on the camera scan page. The first inflates the main function layout, wraps it
 * in the CameraWords helper and turns its switch off. It adds two paths and reads the list, the
 * count shown in the secondary text and the remaining slots, then resets. The second builds a base
 * activity by hand, adds an accelerometer and adds the main function page on the camera scan
 * function. It then runs start, resume, pause and resume, and expects exactly one sensor listener
 * afterwards.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.zalnonix.frame.base.BetterBaseActivity
import com.zalnonix.palmtranslator.MainLayoutBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCFuncBean
import com.zalnonix.palmtranslator.installWithATestCertificate
import com.zalnonix.palmtranslator.startedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor

/** The camera scan page's text helper: in several-pictures mode each shot is kept and counted, up to 30, and undo drops them; the page lets its orientation listener go at pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraPageHelperTest {

    @Test
    fun shotsAreCollectedUntilUndone() {
        val app: Application = RuntimeEnvironment.getApplication()
        ViewUtils.application = app
        ViewUtils.appContext = app
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<MainLayoutBinding>(LayoutInflater.from(activity), R.layout.fragment_main_function2, null, false)
        val helper = PageHelper.CameraWords(binding, "words")
        binding.springSwitch.setSwitchState(false)

        helper.addPath("/sdcard/a.jpg", activity)
        helper.addPath("/sdcard/b.jpg", activity)
        assertEquals(listOf("/sdcard/a.jpg", "/sdcard/b.jpg"), helper.selectedPaths)
        // The count is shown as text in the secondary view: "2" for two paths.
        assertEquals("2", binding.secondaryText.text.toString())
        // Slots count down from 30: 30 − 2 = 28 after two paths, and back to 30 after reset.
        assertEquals(28, helper.getRemainingSlots())
        assertTrue(helper.hasSelection() && helper.canAddMore())

        helper.reset()
        assertFalse(helper.hasSelection())
        assertEquals(30, helper.getRemainingSlots())
    }

    @Test
    fun aPausedAndResumedCameraPageKeepsOneOrientationListener() {
        startedApp()
        // the signature check fails with a test certificate, so the page is added by hand
        installWithATestCertificate()
        val controller = Robolectric.buildActivity(BetterBaseActivity::class.java)
        // The theme is set on the activity before create, so its views inflate in the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Gives the sensor manager an accelerometer, the sensor whose listeners are counted at the
        // end.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // the page's argument keys are hidden (""): the function it opens on is stored there
        val page = MainFunctionFragment().apply { arguments = bundleOf("" to RCFuncBean.OCR_CAMERA_SCAN) }
        // commitNow attaches the page while the activity is only created, before the lifecycle
        // steps below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // Resumes twice with a pause between: if pause did not let the listener go, the second
        // resume would leave two listeners.
        controller.start().resume().pause().resume()
        assertEquals(1, shadowOf(sensors).listeners.size)
    }
}
