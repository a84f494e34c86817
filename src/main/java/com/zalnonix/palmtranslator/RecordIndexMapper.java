package com.zalnonix.palmtranslator;

import app.network.PathUtil;

import com.hd.trans.ui.component.MultTtsResponse;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Tags the audio of one text piece with its index, and names the temporary PCM file it is written
 * to.
 */
public final class RecordIndexMapper implements Function<ResponseBody, Object> {
    public final int index;

    public RecordIndexMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(ResponseBody body) {
        // The index is both the response's key and part of the file name. Index 3 gives
        // "tts_record_3.pcm", so two pieces with the same index share one file.
        return new MultTtsResponse(String.valueOf(index), body.byteStream(),
                PathUtil.getFilePath("tts_record_" + index + ".pcm"));
    }
}
