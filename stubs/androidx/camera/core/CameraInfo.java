// Stand-in for CameraX (androidx.camera, not served; a camera is a device): facts of the bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** 1: torch on, 0: off. */
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
