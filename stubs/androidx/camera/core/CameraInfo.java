// Stand-in for CameraX (androidx.camera, not served; a camera is a device): facts of the bound camera.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** 1: torch on, 0: off. */
    int getTorchState();

    float getZoomRatio();
}
