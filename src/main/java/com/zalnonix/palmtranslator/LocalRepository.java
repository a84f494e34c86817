package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.imagecount.ModelManager;
import com.zalnonix.palmtranslator.model.bean.RCFileBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.bean.RCRecordType;
import com.zalnonix.palmtranslator.model.bean.RCShareBean;
import com.zalnonix.palmtranslator.model.bean.RCShareType;
import com.zalnonix.palmtranslator.model.bean.RCSign;
import com.zalnonix.palmtranslator.model.bean.SpecInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a Kotlin suspend function. The Continuation receives the typed result, and the
 * returned Object is either that result or the coroutine suspension marker, so callers must not
 * cast it directly.
 */
public interface LocalRepository {
    @Nullable
    Object getOcrRecordsByType(@NotNull RCOcrType type, @NotNull Continuation<? super List<RCOcrRecordBean>> continuation);

    @Nullable
    Object getSigns(@NotNull Continuation<? super List<RCSign>> continuation);

    /**
     * The element type is a wildcard of SpecInfo, so the list may hold any subtype and should be
     * treated as read-only.
     */
    @Nullable
    Object getSpecsByName(@NotNull String name, @NotNull Continuation<? super List<? extends SpecInfo>> continuation);

    @Nullable
    Object addOcrRecord(@NotNull ArrayList<String> paths, @NotNull RCOcrType type, @NotNull Continuation<? super RCOcrRecordBean> continuation);

    @Nullable
    Object createRecord(@NotNull String name, boolean flag, @NotNull List<String> paths, @NotNull Continuation<? super RCOcrRecordBean> continuation);

    /**
     * recordType is the only nullable filter here; keyword, start and end must be passed as
     * strings even when unused.
     */
    @Nullable
    Object queryRecords(@Nullable RCRecordType recordType, @NotNull String keyword, boolean flag, @NotNull String start, @NotNull String end, @NotNull Continuation<? super List<RCOcrRecordBean>> continuation);

    /**
     * Completes with Unit; no count or status comes back.
     */
    @Nullable
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getOcrResults(@NotNull String recordId, @NotNull Continuation<? super List<RCOcrResultBean>> continuation);

    @Nullable
    Object getFiles(@NotNull String path, @NotNull Continuation<? super ArrayList<RCFileBean>> continuation);

    @Nullable
    Object deleteSpecs(@NotNull SpecInfo[] specs, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteRecords(@NotNull RCOcrRecordBean[] records, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteResults(@NotNull List<RCOcrResultBean> results, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteSign(@NotNull RCSign sign, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateRecord(@NotNull RCOcrRecordBean record, boolean flag, @NotNull Continuation<? super RCOcrRecordBean> continuation);

    /**
     * Resumes with a Pair of two strings built from the text, the result and the chosen model.
     */
    @Nullable
    Object translateResult(@NotNull String text, @NotNull RCOcrResultBean result, @NotNull ModelManager.ModelBean model, @NotNull Continuation<? super Pair<String, String>> continuation);

    @Nullable
    Object createShare(@NotNull String id, @NotNull RCShareType shareType, @NotNull String title, @NotNull String content, @NotNull Continuation<? super RCShareBean> continuation);

    @Nullable
    Object removeResultArray(@NotNull RCOcrResultBean[] results, @NotNull Continuation<? super Unit> continuation);

    /**
     * A LinkedHashMap keeps field order as inserted, so iteration order is meaningful to callers.
     */
    @Nullable
    Object getSpecFields(@NotNull String name, @NotNull SpecInfo spec, @NotNull Continuation<? super LinkedHashMap<String, String>> continuation);

    @Nullable
    Object dropResultArray(@NotNull RCOcrResultBean[] results, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removeSign(@NotNull RCSign sign, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getRecordsByKeyword(@NotNull String keyword, @NotNull String filter, @NotNull Continuation<? super List<RCOcrRecordBean>> continuation);

    @Nullable
    Object getAllSpecs(@NotNull Continuation<? super List<? extends SpecInfo>> continuation);

    @Nullable
    Object getRecordsByTypeAndName(@NotNull String name, @NotNull RCOcrType type, @NotNull Continuation<? super List<RCOcrRecordBean>> continuation);

    @Nullable
    Object getRecordText(@NotNull RCOcrRecordBean record, @NotNull String key, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object getRecordsOfType(@NotNull RCOcrType type, @NotNull Continuation<? super List<RCOcrRecordBean>> continuation);

    @Nullable
    Object saveResult(@NotNull RCOcrResultBean result, boolean flag, @NotNull Continuation<? super RCOcrRecordBean> continuation);

    /**
     * Both flags are passed alongside the record, so their order matters.
     */
    @Nullable
    Object saveRecordWithResults(@NotNull RCOcrRecordBean record, boolean firstFlag, boolean secondFlag, @NotNull RCOcrResultBean[] results, @NotNull Continuation<? super Unit> continuation);
}
