/*
 * A contract for OCR, correction, translation, upload, export and PDF conversion work, written in
 * Kotlin's suspend-function form. Every method takes a Continuation as its last argument and
 * returns Object. Under that convention, the return value is either the finished result or the
 * suspension marker, and the Continuation's type argument gives the result type.
 * Progress-reporting methods accept an optional Function1 that is handed Integer progress values.
 * Callers outside Kotlin must supply the continuation themselves.
 */
package com.zalnonix.palmtranslator;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean;
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse;
import com.zalnonix.palmtranslator.model.bean.RCFileType;
import com.zalnonix.palmtranslator.model.bean.RCOcrBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository for OCR results, corrections, translations and PDF conversion.
 */
public interface CameraRepository {
    @Nullable
    Object saveResults(@NotNull ArrayList<RCOcrResultBean> results, @NotNull String originalPdfPath, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object requestOcr(@NotNull String filePath, @NotNull String description, @NotNull Continuation<? super RCOcrBean> continuation);

    @Nullable
    Object removeResult(@NotNull RCOcrResultBean result, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object recognizeImage(@NotNull String path, @Nullable String dirPath, @NotNull RCOcrType type, @NotNull String description, @Nullable RCFileType fileType, @Nullable String fileName, @Nullable String title, @Nullable List<Integer> pages, @Nullable List<PdfOptionsBean> pdfOptions, @Nullable Function1<? super Integer, Unit> progressCallback, @NotNull Continuation<? super List<RCOcrResultBean>> continuation);

    @Nullable
    Object saveResult(@NotNull RCOcrResultBean result, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateResultStatus(@NotNull RCOcrResultBean ocr, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateResult(@NotNull RCOcrResultBean ocr, boolean status, @NotNull String resultText, @NotNull Continuation<? super RCOcrResultBean> continuation);

    @Nullable
    Object translateText(@NotNull String text, @NotNull String description, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object uploadWithProgress(@NotNull String filePath, @Nullable Function1<? super Integer, Unit> progressCallback, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object exportText(@NotNull RCOcrResultBean ocr, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object markAsSynced(@NotNull RCOcrResultBean ocr, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object translateWithLanguages(@NotNull String text, @NotNull String fromLang, @NotNull String toLang, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object requestCorrection(@NotNull RCOcrResultBean ocr, @NotNull Continuation<? super RCCorrectionResponse> continuation);

    @Nullable
    Object recognizeBatch(@NotNull RCOcrType type, @NotNull String filePath, @Nullable String fileName, @NotNull String description, @Nullable Function1<? super Integer, Unit> progressCallback, @NotNull Continuation<? super List<RCOcrResultBean>> continuation);

    @Nullable
    Object updatePageResult(int index, @NotNull RCOcrResultBean ocr, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object convertToPdf(@NotNull String taskId, @NotNull RCToPDFFileType fileType, @NotNull ArrayList<String> filePaths, @NotNull Continuation<? super RCOcrRecordBean> continuation);
}
