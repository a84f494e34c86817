package com.zalnonix.palmtranslator;

import androidx.lifecycle.Observer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public final class BarcodeResultObserver<T> implements Observer {
    public final CameraScanner scanner;

    public BarcodeResultObserver(CameraScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onChanged(Object value) {
        Result result = (Result)value;
        if (result == null) {
            QRCodeResultListener.Callback listener = scanner.resultListener;
            if (listener != null) {
                listener.onNoResult();
                return;
            }
            return;
        }

        synchronized (scanner) {
            if (!scanner.resultHandled && scanner.scanning) {
                scanner.resultHandled = true;
                ScannerOverlay overlay = scanner.overlay;
                if (overlay != null) {
                    overlay.clear();
                }

                if (result.getBarcodeFormat() == BarcodeFormat.QR_CODE 
                    && scanner.qrCodeOnly 
                    && scanner.lastScanTime + 100 < System.currentTimeMillis()) {
                    
                    ResultPoint[] points = result.getResultPoints();
                    if (points != null && points.length >= 2) {
                        float distance = ResultPoint.distance(points[0], points[1]);
                        
                        if (points.length >= 3) {
                            float dist2 = ResultPoint.distance(points[1], points[2]);
                            float dist3 = ResultPoint.distance(points[0], points[2]);
                            
                            distance = FloatMath.combine(
                                FloatMath.combine(distance, dist2), dist3);
                        }

                        if (scanner.handleResultDistance((int)distance, result)) {
                            return;
                        }
                    }
                }

                QRCodeResultListener.Callback listener = scanner.resultListener;
                if (listener != null) {
                    if (listener.onResult(result)) {
                        scanner.resultHandled = true;
                    }
                }
            }
        }
    }
}
