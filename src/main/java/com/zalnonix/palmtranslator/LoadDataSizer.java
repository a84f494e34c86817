/*
 * Size-limited cache of FetchLoadData values under CacheKey keys. Each entry is weighed through
 * getSize, and a null item counts as one unit. On eviction, a non-null value is handed to the
 * listener's recycler.
 */
package com.zalnonix.palmtranslator;

public class LoadDataSizer extends SizedCache implements ResourceCache {

    public ResourceCache.RemovedListener listener;

    public LoadDataSizer(long maxSize) {
        super(maxSize);
    }

    @Override
    public int getSize(Object item) {
        FetchLoadData file = (FetchLoadData) item;
        return file == null ? 1 : file.getSize();
    }

    @Override
    public void onItemEvicted(Object key, Object value) {
        CacheKey signItem = (CacheKey) key;
        FetchLoadData file = (FetchLoadData) value;
        // Any listener set here must be a LoadEngine, since it is cast to reach its recycler.
        if (listener != null && file != null) {
            // hand the evicted resource back for recycling
            ((LoadEngine) listener).recycler.recycle(file, true);
        }
    }

}
