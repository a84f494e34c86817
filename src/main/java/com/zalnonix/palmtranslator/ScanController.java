/*
 * Drives a camera-based QR code scanner for an activity. The constructor wires up a
 * lifecycle-bound result observer, a touch listener with pinch zoom, the screen size, the beep and
 * overlay helper, and the light sensor. reset creates the executor and analyzer and requests the
 * camera provider, and ScanStartListener runs on the main thread once the provider is ready. A
 * detected barcode goes through onBarcodeDetected, which accepts it only below a size threshold,
 * nudges the zoom and hands the result to the callback, or otherwise finishes the activity. Every
 * use of the camera field is checked for null. release undoes the sensor registration, the beep
 * helper and the camera provider.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.Result;

// 二维码扫描控制器
public class ScanController extends QRCodeResultListener {
    /**
     * Cleared by release. It is volatile so that other threads see the change.
     */
    public volatile boolean running = true;
    public long startTime;
    public long lastScanTime;
    
    // 核心组件
    public PreviewView previewView;
    public FragmentActivity activity;
    public LifecycleOwner lifecycleOwner;
    public Context context;
    public CameraExecutor cameraExecutor;
    public ImageAnalyzer imageAnalyzer;
    public ScannerOverlay beepManager;
    public ViewModelHolder camera;
    /**
     * Set to false when the result callback takes a result.
     */
    public volatile boolean scanActive;
    
    // 结果处理
    public MutableLiveData<Result> resultLiveData;
    public QRCodeResultListener.CaptureCallback resultListener;
    
    // 相机控制
    public ListenableFuture<CameraProvider> cameraProviderFuture;
    public View overlayView;
    public LightSensorListener sensorListener;
    public boolean flashOn;
    public int orientation;
    
    // 缩放控制
    public float zoomRatio;
    public float zoomBase;
    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The new zoom is the current ratio times the gesture factor. For example, 2.0 × 1.5
            // gives 3.0, which is cut down to 2.5 if that is the camera's maximum.
            float scaleFactor = detector.getScaleFactor();
            ViewModelHolder camera = ScanController.this.camera;
            if (camera != null) {
                float currentZoom = camera.getCamera().getZoomState().getValue().getZoomRatio();
                float newZoom = currentZoom * scaleFactor;
                if (ScanController.this.camera != null) {
                    ZoomInfo zoomState = ScanController.this.camera.getCamera().getZoomState().getValue();
                    float maxZoom = zoomState.getMaxZoomRatio();
                    float minZoom = zoomState.getMinZoomRatio();
                    //限制缩放范围
                    newZoom = Math.max(Math.min(newZoom, maxZoom), minZoom);
                    ScanController.this.camera.getCameraControl().setZoomRatio(newZoom);
                }
            }
            return true;
        }
    };
    public int screenWidth;
    public int screenHeight;

    public ScanController(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.context = activity;
        this.previewView = previewView;        
        resultLiveData = new MutableLiveData<>();
        // The observer is tied to the activity's lifecycle, so results are only delivered while it
        // is active.
        resultLiveData.observe(lifecycleOwner, new ResultObserver(this));
        
        // 初始化屏幕方向
        orientation = context.getResources().getConfiguration().orientation;
        
        // 设置手势缩放检测器
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, scaleListener);
        previewView.setOnTouchListener(new FocusTouchListener(this, scaleDetector));

        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Logger.debug(String.format("displayMetrics:%dx%d", screenWidth, screenHeight));
        
        // 初始化蜂鸣声管理器
        beepManager = new ScannerOverlay(context);
        
        // 初始化光线感应器
        sensorListener = new LightSensorListener(context);
        SensorManager sensorManager = sensorListener.sensorManager;
        if (sensorManager != null) {
            Sensor lightSensor = sensorListener.lightSensor;
            if (lightSensor != null) {
                // The listener is only registered when both the manager and the light sensor
                // exist, which matches the check in release.
                sensorManager.registerListener(sensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        sensorListener.callback = new LightSensorCallback(this);
    }

    @Override
    public void reset() {
        // Built lazily, so calling reset again reuses the executor and analyzer, but each call
        // asks for a new provider future.
        if (cameraExecutor == null) {
            cameraExecutor = new CameraExecutor();
        }
        if (imageAnalyzer == null) {
            imageAnalyzer = new ImageAnalyzerImpl(null);
        }
        cameraProviderFuture = CameraProvider.getInstance(context);
        // The start listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(new ScanStartListener(this), ContextCompat.getMainExecutor(context));
    }

    public QRCodeResultListener setResultListener(QRCodeResultListener.CaptureCallback resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public final boolean onBarcodeDetected(int position, Result result) {
        // Accepts only when four times position is smaller than the shorter screen side. On a
        // 1080x2340 screen, 269 gives 1076 and is accepted, while 270 gives 1080 and is rejected.
        if (position * 4 < Math.min(screenWidth, screenHeight)) {
            lastScanTime = System.currentTimeMillis();

            // 自动缩放优化
            if (camera != null) {
                // Steps the zoom up by 0.1 per accepted scan, for example from 1.0 to 1.1. The
                // step is skipped once it would pass the maximum.
                float newZoom = camera.getCamera().getZoomState().getValue().getZoomRatio() + 0.1f;
                if (newZoom <= camera.getCamera().getZoomState().getValue().getMaxZoomRatio())
                    camera.getCameraControl().setZoomRatio(newZoom);
            }

            deliverResult(result);
            return true;
        }
        return false;
    }

    public final void deliverResult(Result result) {
        // A callback that returns true takes the result. If there is no callback, or it returns
        // false, the activity finishes with the text under SCAN_RESULT.
        if (resultListener != null &&
            resultListener.onScanResult(result)) {
            scanActive = false;
        } else if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", result.getText());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public boolean isEnabled() {
        // Reports enabled only when a camera is present and its torch state value equals 1.
        return camera != null && camera.getCamera().getTorchState().getValue() == 1;
    }

    @Override
    public void release() {
        running = false;
        overlayView = null;
        if (sensorListener != null) {
            SensorManager sensorManager = sensorListener.sensorManager;
            if (sensorManager != null && sensorListener.lightSensor != null) {
                sensorManager.unregisterListener(sensorListener);
            }
        }
        if (beepManager != null) {
            beepManager.close();
        }
        if (cameraProviderFuture != null) {
            try {
                // get blocks until the provider future completes. Any failure, including one from
                // shutdown, is logged rather than thrown.
                cameraProviderFuture.get().shutdown();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void setEnabled(boolean flashOn) {
        // The torch is only changed when the camera has a flash unit; otherwise the request is
        // ignored. The argument is not stored in the flashOn field.
        if (camera != null &&
            camera != null &&
            camera.getCamera().hasFlashUnit()) {
            camera.getCameraControl().enableTorch(flashOn);
        }
    }
}
