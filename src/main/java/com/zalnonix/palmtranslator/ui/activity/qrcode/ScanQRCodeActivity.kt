/*
 * Drives a camera QR-code scanning screen and acts on what it reads. onCreate sets up the layout,
 * the torch, back and hint taps, and a CameraScanner limited to QR codes, then starts the camera.
 * Each decoded result arrives in onScanResultCallback, which records usage, shows the text, picks
 * a hint label and posts a point-consumption event on LiveEventBus. Tapping the hint then opens
 * the shown text as a link through an Intent, or passes other text to FeatureFlags.handleText. The
 * callbacks read both binding and scanner, so both must be assigned in onCreate before any scan or
 * tap happens.
 */
package com.zalnonix.palmtranslator.ui.activity.qrcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.Result
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.CameraScanner
import androidx.databinding.DataBindingUtil
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.PreviewSizeSelector
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScanAnalyzer
import com.zalnonix.palmtranslator.ScanCamera
import com.zalnonix.palmtranslator.ScanCaptureBinding
import com.zalnonix.palmtranslator.ScanFormat
import com.zalnonix.palmtranslator.ScanOptions
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.showPermissionDialog
import com.zalnonix.palmtranslator.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/scanQRCode")
@AndroidEntryPoint
class ScanQRCodeActivity : Hilt_ScanQRCodeActivity(), ScanCamera.QRCodeResultListener {

    lateinit var scanner: CameraScanner
    lateinit var binding: ScanCaptureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The density and full-screen calls run before super.onCreate, so they are in place before
        // any view is inflated.
        DensityUtils.init(this); DensityUtils.apply(this, true)
        DensityUtils.setFullScreen(this,false)
        super.onCreate(savedInstanceState)

        SensorsReporter.trackView(pageName = getString(R.string.txt_P_scan_qr_code))

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.scan_capture, null, false)
        setContentView(binding.root)

        binding.torchImage.onClick {
            // The new torch state comes from the scanner rather than from the view, and the icon's
            // selected state is then set to match it.
            val value = !scanner.isTorchOn()
            scanner.setTorch(value)
            binding.torchImage.isSelected = value

        }

        binding.backImage.onClick {
            finish()
        }

        binding.hintText.onClick {
            // titleText only gets text from onScanResultCallback, so a tap before any scan finds
            // it empty and does nothing.
            val url = binding.titleText.text.toString().trim()

            if(url.isNotEmpty()) {
                if(FeatureFlags.isUrl(url)){
                    try {
                        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }catch (e : Exception){
                        e.printStackTrace()
                        showToast(getString(R.string.not_install))
                    }
                }else{
                    FeatureFlags.handleText(url, null)
                }
            }
        }

        scanner = CameraScanner(this, binding.previewView)
        scanner.bindToLifecycle(this)

        val options = ScanOptions()
        options.formats = ScanFormat.QR_CODE
        options.beepOnScan = true
        options.autoFocus = true
        options.scanRatio = 0.8F
        options.showTorch = false

        // overlay is nullable, so these two settings are skipped when there is no overlay.
        scanner.overlay?.let{
            it.needRefreshOnResume = true
            it.countDownTimer = true
        }
        scanner.sizeSelector = PreviewSizeSelector(this)
        scanner.autoFocusEnabled = true
        scanner.tapToFocus = true
        scanner.lightSensor?.lowThreshold = 45F
        scanner.lightSensor?.highThreshold = 100F
        scanner.torchView = binding.torchImage
        scanner.lightSensor?.enabled = binding.torchImage != null
        scanner.bindToLifecycle(this)
        scanner.setAnalyzer(ScanAnalyzer(options))
        // Scanning is turned on before startCamera, so frames can be analysed as soon as the
        // preview runs.
        scanner.setScanning(true)

        scanner.startCamera()
    }

    /**
     * The scanner is released before super.onDestroy, while the activity is still valid.
     */
    override fun onDestroy() {
        scanner.release()
        super.onDestroy()
    }

    /**
     * Every result uses up one QRCodeRecognize usage and posts one event, whatever the text is,
     * and the method returns false in every case.
     */
    override fun onScanResultCallback(result: Result): Boolean {
        val type = RCOcrType.QRCodeRecognize
        Config.instance.decrementUsage(type)

        binding.titleText.text = result.text
        binding.scanFrame.setVisible(!TextUtils.isEmpty(result.text))
        // A null text, or one matched by neither the WEB_URL pattern nor URLUtil, gets the
        // redirect hint. For example, "hello" gets txt_redirect_browser.
        val qrText = if(result.text!=null && (Patterns.WEB_URL.matcher(result.text).matches() || URLUtil.isValidUrl(result.text))) {
            getString(R.string.txt_go_browser)
        }else{
            getString(R.string.txt_redirect_browser)
        }

        binding.hintText.text = qrText

        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the 2000 ms delay ends.
        lifecycleScope.launch {
            delay(2000L)   //延迟2秒后重置扫描器标志
            scanner.countDownTimer = true
            scanner.mineViewModel = false
        }

        // The event carries the points and description of the QRCodeRecognize type, on a bus key
        // taken from StringDecoder.decode.
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(type.points, type.des))

        return false
    }

    /**
     * When camera permission is refused, the screen shows a dialog instead of scanning.
     */
    override fun onPermissionDenied() {
        showPermissionDialog(this)
    }

}
