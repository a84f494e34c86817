// Stand-in for CameraX (androidx.camera, not served; a camera is a device): torch and zoom of the bound camera (kept as state).
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
