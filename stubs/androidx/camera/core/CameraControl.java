// Stand-in for CameraX (androidx.camera, not served): the camera controls the app calls.
package androidx.camera.core;

public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
