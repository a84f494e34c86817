/*
 * Abstract response body whose subclasses supply the bytes through source(), plus an optional
 * media type and a length. readString consumes and closes that source, byteStream hands it out as
 * a stream that stays open, and close() shuts it. The nested SourceReader decodes a source into
 * characters and picks its charset only when first read.
 */
package com.zalnonix.palmtranslator;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DownloadRequest implements Closeable {
    public static final Companion Companion = new Companion(null);

    public Reader reader;

    @Nullable
    public abstract MediaType contentType();

    public abstract long contentLength();

    @NotNull
    public abstract BufferedSource source();

    @NotNull
    public final String readString() throws IOException {
        BufferedSource source = this.source();
        Throwable throwable = null;
        try {
            // Falls back to the default charset when the content type names none
            MediaType contentType = this.contentType();
            Charset charset;
            if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            // readBomAsCharset checks for a byte order mark at the start of the source and, if one
            // is there, uses the charset the mark names instead of the chosen one, so a UTF-16
            // mark wins over a UTF-8 content type.
            String string = source.readString(Util.readBomAsCharset(source, charset));
            return string;
        } catch (Throwable e) {
            throwable = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(source, throwable);
        }
    }

    @NotNull
    public final InputStream byteStream() {
        return this.source().inputStream();
    }

    @Override
    public void close() {
        // closeQuietly discards any exception from closing, so close() itself never throws.
        Util.closeQuietly(this.source());
    }

    public static final class SourceReader extends Reader {
        public boolean closed;
        public Reader delegate;
        public final BufferedSource source;
        public final Charset charset;

        public SourceReader(@NotNull BufferedSource source, @NotNull Charset charset) {
            NullChecks.checkNotNull(source, "source");
            NullChecks.checkNotNull(charset, "charset");
            this.source = source;
            this.charset = charset;
        }

        @Override
        public int read(@NotNull char[] cbuf, int off, int len) throws IOException {
            NullChecks.checkNotNull(cbuf, "cbuf");
            if (this.closed) {
                throw new IOException("Stream closed");
            } else {
                Reader reader = this.delegate;
                if (reader == null) {
                    reader = new InputStreamReader(this.source.inputStream(),
                            Util.readBomAsCharset(this.source, this.charset));
                    this.delegate = reader;
                }

                return reader.read(cbuf, off, len);
            }
        }

        @Override
        public void close() throws IOException {
            // Setting closed first makes any later read throw. The source is closed directly only
            // if nothing was read yet; otherwise closing the delegate closes the stream it wraps.
            this.closed = true;
            Reader reader = this.delegate;
            if (reader != null) {
                reader.close();
            } else {
                this.source.close();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
