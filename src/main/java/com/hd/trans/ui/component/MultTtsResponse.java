/*
 * Holds one chunk's TTS response: the request tag, the audio stream and the temp file it is
 * written to. HdTtsDownloadComponent writes the stream to tempFileName and parses requestTag as
 * the chunk index that orders the merged files.
 */
package com.hd.trans.ui.component;

import java.io.InputStream;

public class MultTtsResponse {
    private String requestTag;
    private InputStream inputStream;
    private String tempFileName;

    public MultTtsResponse(String requestTag, InputStream inputStream, String tempFileName) {
        this.requestTag = requestTag;
        this.inputStream = inputStream;
        this.tempFileName = tempFileName;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public String getTempFileName() {
        return tempFileName;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }
}
