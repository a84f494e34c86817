// Stand-in for CameraX (androidx.camera, not served): a surface's format and size class.
package androidx.camera.core.impl;

public abstract class SurfaceConfig {
    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { VGA, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT }

    public abstract ConfigType getConfigType();

    public abstract ConfigSize getConfigSize();
}
