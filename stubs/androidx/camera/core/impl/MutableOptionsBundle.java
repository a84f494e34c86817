// Stand-in for CameraX (androidx.camera, not served; a camera is a device): the options a use case is built with.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    private final Map<String, Object> values = new HashMap<>();

    /** Sets option to value; an OPTIONAL value does not replace one already set. */
    public <T> void insertOption(Config.Option<T> option, Config.OptionPriority priority, T value) {
        if (priority != Config.OptionPriority.OPTIONAL || !values.containsKey(option.id)) {
            values.put(option.id, value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Config.Option<T> option) {
        return (T) values.get(option.id);
    }
}
