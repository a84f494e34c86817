/*
 * Shows a login screen that at once asks the presenter's auth helper for a login token, with a
 * timeout of 5000, and closes itself depending on presenter state or a bus event. The presenter
 * comes lazily from viewModels and registers a WeChat receiver in onCreate, which onDestroy
 * unregisters. Loading and toast LiveData drive a lazily built dialog and toasts. A paused flag
 * set in onPause makes onResume close the screen unless stateLive holds 1.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.LoadingDialog
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.ui.viewmodel.RCLoginPresenter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/login")
@AndroidEntryPoint
class RCLoginActivity : Hilt_RCLoginActivity() {
    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    @JvmField
    var paused = false
    @JvmField
    val loadingDialogLazy: Lazy<LoadingDialog> = lazy {
        LoadingDialog(this@RCLoginActivity)
    }

    /**
     * A single object with no reference to the activity, so every instance can share it.
     */
    private object ToastMessageObserver : Observer<String> {
        override fun onChanged(t: String) = ViewUtils.showToast(t)
    }

    @JvmField
    val presenterLazy = viewModels<RCLoginPresenter>()

    val presenter: RCLoginPresenter
        get() = presenterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.registerWeChatReceiver()
        val observable = presenter.loadingState
        observable.observe(this, Observer { showLoading ->
            if (showLoading) loadingDialogLazy.value.show() else loadingDialogLazy.value.dismiss()
        })
        presenter.getToastMessage().observe(this,ToastMessageObserver)
        presenter.stateLive.observe(this, Observer { value ->
            if (value == 2) finish()
        })
        val observable2 = LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.OneKeyLoginClose::class.java)
        observable2.observe(this) { finish() }
        val loginPresenter = presenter
        // The dialog is shown before the token request starts, and the presenter's own
        // tokenResultListener receives the result.
        loginPresenter.showLoading()
        loginPresenter.authHelper.getLoginToken(loginPresenter.tokenResultListener, 5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value here builds the dialog even if it was never shown.
        loadingDialogLazy.value.dismiss()
        presenter.unregisterWeChatReceiver()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // This applies only after a pause. A null or 0 in stateLive finishes the screen, because
        // neither equals 1.
        if (paused) {
            val mmkv = presenter.stateLive.value
            if (mmkv != 1) {
                finish()
            }
        }
    }

}
