/*
 * Loads resources from a ParcelFileDescriptor. The descriptor is wrapped in a fetcher built from
 * the factory's parsers and array pool, then decoded through the factory at the requested size
 * with its default callbacks.
 */
package com.zalnonix.palmtranslator;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

public final class ParcelFileDescriptorLoader implements ResourceModelLoader {
    public final ParcelFileLoaderFactory factory;

    public ParcelFileDescriptorLoader(ParcelFileLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public FetchLoadData buildLoadData(Object source, int width, int height, LoadOptions options) throws IOException {
        ParcelFileDescriptor model = (ParcelFileDescriptor) source;
        ParcelFileLoaderFactory parcelFileLoaderFactory = factory;
        ParcelFetchCallbackListener.ParcelFileFetcher parcelFileFetcher = new ParcelFetchCallbackListener.ParcelFileFetcher(model, parcelFileLoaderFactory.parsers, parcelFileLoaderFactory.arrayPool);
        return parcelFileLoaderFactory.decode(parcelFileFetcher, width, height, options, ParcelFileLoaderFactory.DEFAULT_CALLBACKS);
    }

    @Override
    public boolean handles(Object source, LoadOptions options) throws IOException {
        // The cast throws ClassCastException for any other source type, and requireNonNull throws
        // if the factory is null; otherwise every descriptor is accepted.
        ParcelFileDescriptor model = (ParcelFileDescriptor) source;
        Objects.requireNonNull(factory);
        return true;
    }
}
