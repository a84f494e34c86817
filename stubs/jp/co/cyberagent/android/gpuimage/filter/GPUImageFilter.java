// Stand-in for GPUImage's GPUImageFilter (a shader program; no OpenGL ES under Robolectric): keeps the uniform values it is given.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.HashMap;
import java.util.Map;

public class GPUImageFilter {
    private final Map<Integer, Float> floats = new HashMap<>();

    public void setFloat(int location, float floatValue) {
        floats.put(location, floatValue);
    }
}
