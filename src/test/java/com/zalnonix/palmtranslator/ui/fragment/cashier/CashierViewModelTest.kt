package com.zalnonix.palmtranslator.ui.fragment.cashier

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.RouteLoader
import com.zalnonix.palmtranslator.Router
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCPayStatus
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import org.junit.Assert.assertThrows
import com.zalnonix.palmtranslator.ApiService2
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.router.VipInterceptAction
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import com.zalnonix.palmtranslator.asOnApi24
import com.zalnonix.palmtranslator.startedApp

/** VIP purchase: no order without sign-in; a payment that did not go through leaves the user unpaid; the VIP gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashierViewModelTest {
    private val calls = mutableListOf<String>()
    private val server = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, _ ->
        calls += method.name
        throw IllegalStateException("offline")
    } as ApiService2

    @Before
    fun setUp() {
        val app = startedApp()
        ViewUtils.context = app
    }

    private fun model(user: RCUser): CashierViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Setting the user also sets the launcher shortcuts (API 25+), whose ids are hidden strings
        // that decode empty here and that the framework refuses: the user is set as on API 24.
        val liveUser = asOnApi24 { RCLiveUser(user) }
        return CashierViewModel(activity, server, liveUser, RCLiveOrder(ProductOrderPage()))
    }

    @Test
    fun purchaseNeedsSignIn() {
        RouteLoader.init(RuntimeEnvironment.getApplication(), Router.config)
        val vm = model(RCUser())
        // the sign-in page is taken instead; its path is a hidden string, which the router refuses
        assertThrows(HandlerException::class.java) { CashierViewModel.startPay(vm, PackageForever.instance, true) }
        assertEquals(emptyList<String>(), calls)
        assertNull(vm.payStateLive.value)
    }

    @Test
    fun failedPaymentLeavesTheUserUnpaid() {
        val vm = model(RCUser(usertoken = "token"))
        val result = LiveEventBus.get<RCEvent.EventPayResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        result.post(RCEvent.EventPayResult("order-1", RCPayWay.ALI, RCPayStatus.FAIL))
        vm.awaitingPayResult = true
        result.post(RCEvent.EventPayResult("order-1", RCPayWay.ALI, RCPayStatus.FAIL))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.awaitingPayResult)
        assertNull(vm.payStateLive.value)
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun vipGatePassesFreeTypesAndSendsOthersToTheCashier() {
        RouteLoader.init(RuntimeEnvironment.getApplication(), Router.config)
        val app: Application = RuntimeEnvironment.getApplication()
        var ran = 0
        VipInterceptAction(false, RCOcrType.ImageCount, { ran++ }, "", app).invoke()
        VipInterceptAction(true, RCOcrType.PdfMerge, { ran++ }, "", app).invoke()
        assertEquals(2, ran)
        // a non-VIP user without free uses is sent to the cashier, whose path is hidden (refused here)
        assertThrows(HandlerException::class.java) { VipInterceptAction(false, RCOcrType.PdfMerge, { ran++ }, "", app).invoke() }
        assertEquals(2, ran)
    }
}
