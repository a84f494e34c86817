// Stand-in for CameraX (androidx.camera, not served; a camera is a device): a point of the preview (0..1 on each side) to focus and meter at.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
