/*
 * Owns a native SentencePiece processor that is created through JNI on construction and destroyed
 * by close, so it can be used with try-with-resources.
 */
package com.zalnonix.palmtranslator;

import com.github.google.sentencepiece.SentencePieceJNI;
import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class SentencePieceHandle implements AutoCloseable {
    public final long handle = SentencePieceJNI.sppCtor();

    @Override
    public void close() {
        SentencePieceJNI.sppDtor(handle);
    }
}
