// Stand-in for CameraX (androidx.camera, not served; a camera is a device): focus/metering at a point (modes: 1 AF, 2 AE, 4 AWB).
package androidx.camera.core;

public final class FocusMeteringAction {
    private final MeteringPoint point;
    private final int meteringMode;

    public FocusMeteringAction(Builder builder) {
        this.point = builder.point;
        this.meteringMode = builder.meteringMode;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public int getMeteringMode() {
        return meteringMode;
    }

    /**
     * There is no build() here, unlike CameraX's Builder.
     */
    public static final class Builder {
        final MeteringPoint point;
        final int meteringMode;

        public Builder(MeteringPoint point, int meteringMode) {
            this.point = point;
            this.meteringMode = meteringMode;
        }
    }
}
