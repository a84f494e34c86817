// Stand-in for CameraX (androidx.camera, not served; a camera is a device): what a camera is bound for (preview, capture).
package androidx.camera.core;

public abstract class UseCase {
}
