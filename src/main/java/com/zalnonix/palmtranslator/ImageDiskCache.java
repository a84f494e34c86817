/*
 * Disk cache kept in an "image_manager_disk_cache" directory taken from the given context.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

public final class ImageDiskCache extends DiskCacheBase {
    public ImageDiskCache(Context context) {
        super(new CacheDirectoryProvider(context, "image_manager_disk_cache"), 262144000L);
    }
}
