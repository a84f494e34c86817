// Stand-in for GPUImage's GPUImageFilterGroup (no OpenGL ES under Robolectric): the filters it runs one after another.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters.addAll(filters);
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }
}
