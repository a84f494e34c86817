package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.bean.RCRecordType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending repository API in Kotlin's compiled Java shape: each method takes a Continuation as
 * its last argument and returns either the result or a suspension marker, hence the Object return
 * type.
 */
public interface OcrRecordRepository {
     /**
      * Completes with Unit; the returned Object is the suspension marker or Unit, never the saved
      * record.
      */
     @Nullable
     Object saveRecord(@NotNull RCOcrRecordBean record, @NotNull Continuation<? super Unit> uContinuation);

     /**
      * Takes an array, so callers holding a List must convert it before calling.
      */
     @Nullable
     Object saveRecords(@NotNull RCOcrRecordBean[] records, @NotNull Continuation<? super Unit> uContinuation);

     @Nullable
     Object findRecordsByFilePath(@NotNull String filePath, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByOcrType(@NotNull RCOcrType ocrType, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByOcrAndRecordType(@NotNull RCOcrType ocrType, @NotNull RCRecordType recordType, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByCategory(@NotNull String category, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByGroup(@NotNull String group, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByLanguage(@NotNull String language, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByTitle(@NotNull String title, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByKey(@NotNull String key, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByKeyAndType(@NotNull String key, @NotNull RCRecordType recordType, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByNameAndType(@NotNull String name, @NotNull String path, @NotNull RCRecordType recordType, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     /**
      * The count arrives boxed through the Continuation, so it is never a primitive int here.
      */
     @Nullable
     Object countRecordsByKey(@NotNull String key, @NotNull Continuation<? super Integer> uContinuation);

     /**
      * The declared type is non-null, yet the Object return itself is marked Nullable.
      */
     @Nullable
     Object getRecordById(@NotNull String id, @NotNull Continuation<? super RCOcrRecordBean> uContinuation);

     @Nullable
     Object findRecordsByTypeAndTitle(@NotNull RCRecordType recordType, @NotNull String title, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     @Nullable
     Object findRecordsByPathAndTypes(@NotNull String filePath, @NotNull RCOcrType ocrType, @NotNull RCRecordType recordType, @NotNull Continuation<? super List<RCOcrRecordBean>> uContinuation);

     /**
      * The record type is passed as a String here, unlike the RCRecordType enum the other queries
      * take.
      */
     @Nullable
     Object listDistinctStrings(@NotNull String column, @NotNull String recordType, @NotNull String groupFilter, @NotNull Continuation<? super List<String>> uContinuation);
}
