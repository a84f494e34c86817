// Stand-in for CameraX (androidx.camera, not served; a camera is a device): a camera bound to a lifecycle, with its control and facts (torch, zoom and focus point kept as state).
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class Camera implements CameraControl, CameraInfo {
    private static final float MAX_ZOOM = 4f;

    private final CameraSelector selector;
    private MeteringPoint focusPoint;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(1f));

    public Camera(CameraSelector selector) {
        this.selector = selector;
    }

    public CameraControl getCameraControl() {
        return this;
    }

    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public void enableTorch(boolean torch) {
        torchState.postValue(torch ? 1 : 0);
    }

    @Override
    public void setZoomRatio(float ratio) {
        // Ratios are clamped to 1..4 here; CameraX instead fails the returned future with
        // IllegalArgumentException for an out-of-range ratio.
        zoomState.postValue(zoom(Math.max(1f, Math.min(ratio, MAX_ZOOM))));
    }

    @Override
    public void startFocusAndMetering(FocusMeteringAction action) {
        focusPoint = action.getPoint();
    }

    @Override
    public boolean hasFlashUnit() {
        // Flash is inferred from lens facing alone, so only the back camera has one; CameraX
        // queries the device.
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    private static ZoomState zoom(float ratio) {
        return new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }

            @Override
            public float getMaxZoomRatio() {
                return MAX_ZOOM;
            }

            @Override
            public float getMinZoomRatio() {
                return 1f;
            }
        };
    }
}
