// Stand-in for CameraX (androidx.camera, not served; a camera is a device): the keys and priorities of use-case options.
package androidx.camera.core.impl;

public interface Config {
    enum OptionPriority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }
}
