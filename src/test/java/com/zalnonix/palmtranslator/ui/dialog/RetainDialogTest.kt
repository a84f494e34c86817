/*
 * Opens RetainDialog in a fresh activity with a listener that records each callback as a string,
 * then presses its buttons. Paying reports a pay way and a package, followed by a non-exit close,
 * and the close button reports only an exit close.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.RetainDialogListener
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** VIP purchase, the retain offer: paying there hands the chosen pay way and the retain package on; closing it exits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetainDialogTest {
    /**
     * Each test gets its own list, because JUnit makes a new test instance for each test method.
     */
    private val events = mutableListOf<String>()

    private fun show(): RetainDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RetainDialog(RCPayWay.WECHAT)
        dialog.listener = object : RetainDialogListener {
            override fun onPay(payWay: RCPayWay, pkg: VipPackage) {
                // Records the way and whether the package's id matches
                // PackageRetainForever.instance, so the package is compared by id only.
                events += "pay $payWay ${pkg.id == PackageRetainForever.instance.id}"
            }

            override fun onClosed(isExit: Boolean) {
                events += "closed $isExit"
            }
        }
        // Idling after show() commits the fragment, so dataBinding is ready for the caller.
        dialog.show(activity.supportFragmentManager, "retain")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun payingTakesTheChosenWayAndTheRetainPackage() {
        val binding = show().dataBinding
        // The dialog is built with WECHAT, yet after disableButton then enableButton the expected
        // way is ALI, so these clicks change the way before paying. The pay callback comes first,
        // then onClosed(false).
        binding.disableButton.performClick()
        binding.enableButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pay ALI true", "closed false"), events)
    }

    @Test
    fun closingLeavesTheCashier() {
        // closeButton gives a single onClosed(true) and no pay event.
        show().dataBinding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("closed true"), events)
    }
}
