// Stand-in for CameraX (androidx.camera, not served; a camera is a device): a camera bound to a lifecycle, with its control and facts.
package androidx.camera.core;

public final class Camera implements CameraControl, CameraInfo {
    private final CameraSelector selector;
    private boolean torch;
    private float zoomRatio = 1f;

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
        this.torch = torch;
    }

    @Override
    public void setZoomRatio(float ratio) {
        zoomRatio = Math.max(1f, Math.min(ratio, 4f));
    }

    @Override
    public boolean hasFlashUnit() {
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public int getTorchState() {
        return torch ? 1 : 0;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }
}
