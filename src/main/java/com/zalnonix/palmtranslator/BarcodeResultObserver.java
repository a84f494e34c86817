/*
 * Routes each decoded barcode result from an androidx Observer to the scanner's result listener. A
 * null value only calls onNoResult. A non-null value is handled under the scanner's lock, and only
 * while mineViewModel is false and countDownTimer is true. Handling sets mineViewModel, so further
 * results are skipped. QR codes seen with auto focus on, and more than 100 ms after lastScanTime,
 * go first to handleResultDistance; the rest, and any it declines, reach onScanResultCallback.
 */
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
            ScanCamera.QRCodeResultListener listener = scanner.resultListener;
            if (listener != null) {
                listener.onNoResult();
                return;
            }
            return;
        }

        synchronized (scanner) {
            if (!scanner.mineViewModel && scanner.countDownTimer) {
                scanner.mineViewModel = true;
                ScanFeedback overlay = scanner.getOverlay();
                if (overlay != null) {
                    overlay.clear();
                }

                if (result.getBarcodeFormat() == BarcodeFormat.QR_CODE 
                    && scanner.getAutoFocusEnabled() 
                    && scanner.lastScanTime + 100 < System.currentTimeMillis()) {
                    
                    ResultPoint[] points = result.getResultPoints();
                    if (points != null && points.length >= 2) {
                        // The span is the largest pairwise distance among the first three points:
                        // points (0,0), (30,0) and (0,40) give 30, 50 and 40, so 50 is used. With
                        // only two points, their single distance counts.
                        float distance = ResultPoint.distance(points[0], points[1]);
                        
                        if (points.length >= 3) {
                            float dist2 = ResultPoint.distance(points[1], points[2]);
                            float dist3 = ResultPoint.distance(points[0], points[2]);
                            
                            distance = Math.max(
                                Math.max(distance, dist2), dist3);
                        }

                        // The cast drops the fraction. A true return ends handling here and leaves
                        // mineViewModel set.
                        if (scanner.handleResultDistance((int)distance, result)) {
                            return;
                        }
                    }
                }

                ScanCamera.QRCodeResultListener listener = scanner.resultListener;
                if (listener != null) {
                    if (listener.onScanResultCallback(result)) {
                        // Only a true return clears the flag. On false it stays set, and later
                        // results skip this whole block while it does.
                        scanner.mineViewModel = false;
                    }
                }
            }
        }
    }
}
