/*
 * Lets Glide load data from in-memory byte arrays. Each factory builds a ByteArrayLoader around a
 * ByteArrayConverter that turns the array into either an InputStream or a ByteBuffer.
 * buildLoadData pairs a cache key for the array with a ByteArrayFetcher, and the fetcher runs the
 * converter and hands the result straight back to Glide. Nothing is opened, so teardown, cleanup
 * and cancel have nothing to release.
 */
package com.zalnonix.palmtranslator;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    /**
     * Shared by every fetcher this loader builds; it decides both the delivered data and the class
     * reported by getDataClass.
     */
    public final ByteArrayConverter<Data> converter;

    /**
     * Converts an internal byte array to the resource.
     *
     * @param <Data> The type of the data returned by the converter.
     */
    public interface ByteArrayConverter<Data> {
        /**
         * Converts the byte array to the data type.
         *
         * @param model The byte array to be converted.
         */
        Data convert(byte[] model);

        /**
         * Returns the data class.
         */
        Class<Data> getDataClass();
    }

    /**
     * Factory for loading {@link InputStream}s from byte arrays.
     */
    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        /**
         * {@inheritDoc}
         *
         * @param multiFactory unused {@link MultiModelLoaderFactory}
         */
        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteArrayConverter<InputStream>() {
                @Override
                public InputStream convert(byte[] model) {
                    return new ByteArrayInputStream(model);
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link ByteBuffer ByteBuffers} from byte arrays.
     */
    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        /**
         * {@inheritDoc}
         *
         * @param unused unused {@link MultiModelLoaderFactory}
         */
        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory unused) {
            return new ByteArrayLoader<>(new ByteArrayConverter<ByteBuffer>() {
                @Override
                public ByteBuffer convert(byte[] model) {
                    // ByteBuffer.wrap shares the array rather than copying it, so later writes to
                    // the model array show in the buffer.
                    return ByteBuffer.wrap(model);
                }

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public ByteArrayLoader(ByteArrayConverter<Data> converter) {
        this.converter = converter;
    }

    @Override public LoadData<Data> buildLoadData(byte[] model, int width, int height,
                                                  @NonNull Options options) {
        // ObjectKey compares its model with equals, and Java arrays use identity equality, so two
        // distinct arrays holding the same bytes get separate cache keys. Width, height and
        // options do not affect the result.
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
    }

    @Override public boolean handles(byte[] model) {
        // Every byte array is accepted, whatever its length or content.
        return true;
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final ByteArrayConverter<Data> converter;

        public ByteArrayFetcher(byte[] data, ByteArrayConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override public void loadData(@NonNull Priority priority,
                                       @NonNull DataCallback<? super Data> callback) {
            // Conversion runs synchronously on the calling thread and the result is delivered
            // before loadData returns, so there is never an in-flight request for cancel to stop.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory rather than fetched from
            // elsewhere.
            return DataSource.LOCAL;
        }
    }
}
