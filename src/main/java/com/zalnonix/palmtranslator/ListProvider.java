/*
 * Supplies history, favorite and selected RecordItem collections, each annotated not to be null;
 * selected items form a Set.
 */
package com.zalnonix.palmtranslator;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ListProvider {
    @NotNull
    List<RecordItem> getHistoryItems();

    @NotNull
    List<RecordItem> getFavoriteItems();

    @NotNull
    Set<RecordItem> getSelectedItems();
}
