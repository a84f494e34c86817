/*
 * Task that lets the connection's cancel policy decide on one stream. If the policy asks to
 * cancel, a RST_STREAM frame with CANCEL is written. A cancelled or failed stream is then removed
 * from the connection's stream map while holding the connection's lock.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask extends BaseTask {
    public final AlbumTaskHost connection;
    public final int streamId;
    public final List headers;
    public final boolean failed;

    public StreamResetTask(String name, boolean flag, String taskName, boolean taskFlag, AlbumTaskHost connection, int streamId, List headers, boolean failed) {
        super(taskName, taskFlag);
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
        this.failed = failed;
    }

    @Override
    public long execute() {
        boolean cancel = this.connection.cancelPolicy.shouldCancel(this.streamId, this.headers, this.failed);

        // An IOException from writing the reset skips the removal and is swallowed. execute
        // returns -1L on every path.
        try {
            if (cancel) {
                this.connection.frameWriter.rstStream(this.streamId, ErrorCode.CANCEL);
            }
            if (cancel || this.failed) {
                synchronized (this.connection) {
                    this.connection.streams.remove(this.streamId);
                }
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
