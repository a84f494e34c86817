// Stand-in for CameraX (androidx.camera, not served; a camera is a device): the zoom of the bound camera.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
