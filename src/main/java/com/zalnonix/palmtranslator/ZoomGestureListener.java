package com.zalnonix.palmtranslator;

import android.view.ScaleGestureDetector;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

/** 缩放手势的监听器 */
public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final CameraScanner pdfHolder;

    public ZoomGestureListener(CameraScanner holder) {
        super();
        this.pdfHolder = holder;
    }

    @Override
    public boolean onScale(@NotNull ScaleGestureDetector detector) {
        NullChecks.checkNotNull(detector, StringDecoder.decode(new byte[]{}, new byte[]{}));
        float delta = detector.getScaleFactor();
        ViewModelHolder viewModelHolder = pdfHolder.viewModelHolder;
        if (viewModelHolder != null) {
            NullChecks.checkPresent(viewModelHolder);

            ZoomObservable observable = viewModelHolder.getZoomObservable();
            NullChecks.checkValid(observable, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LiveData<ZoomInfo> liveData = observable.getZoomLiveData();
            NullChecks.checkValid(liveData, StringDecoder.decode(new byte[]{}, new byte[]{}));

            Object value = liveData.getValue();
            NullChecks.checkPresent(value);
            NullChecks.checkValid(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
            float currentZoomRatio = ((ZoomInfo) value).getZoomRatio();

            CameraScanner holder = pdfHolder;
            float requestedZoomRatio = currentZoomRatio * delta;
            ViewModelHolder viewModelHolder1 = holder.viewModelHolder;
            if (viewModelHolder1 != null) {
                NullChecks.checkPresent(viewModelHolder1);
                ZoomObservable observable1 = viewModelHolder1.getZoomObservable();
                NullChecks.checkValid(observable1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData<ZoomInfo> liveData1 = observable1.getZoomLiveData();
                NullChecks.checkValid(liveData1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ZoomInfo value1 = liveData1.getValue();
                NullChecks.checkPresent(value1);
                float maxZoomRatio = value1.getMaxZoomRatio();
                float minZoomRatio = value1.getMinZoomRatio();
                // 把新的缩放比限制在允许的范围内
                float clampedZoomRatio = Math.max(Math.min(requestedZoomRatio, maxZoomRatio), minZoomRatio);
                ViewModelHolder viewModelHolder2 = holder.viewModelHolder;
                NullChecks.checkPresent(viewModelHolder2);
                viewModelHolder2.getZoomController().setZoomRatio(clampedZoomRatio);
            }
        }
        return true;
    }
}
