/*
 * Declares five callbacks, each taking an RCOcrRecordBean and an int position, for a record being
 * started, updated, deleted, moved or selected; nothing here fixes an order between them.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;

import org.jetbrains.annotations.NotNull;

public interface RecordCallback {

    void onRecordStarted(@NotNull RCOcrRecordBean data, int position);

    void onRecordUpdated(@NotNull RCOcrRecordBean data, int position);

    void onRecordDeleted(@NotNull RCOcrRecordBean data, int position);

    void onRecordMoved(@NotNull RCOcrRecordBean data, int position);

    void onRecordSelected(@NotNull RCOcrRecordBean data, int position);
}
