/*
 * Computes the difference between two lists on the thread that runs this object, then posts the
 * result to the main thread, where it replaces the adapter's data only if no newer request has
 * been scheduled since. run feeds ListDiffer.calculateDiff an anonymous Callback that reads both
 * lists by position and passes non-null pairs to the owning AsyncDiffer's configured diffCallback.
 * It then posts a second runnable to mainThreadExecutor. That step checks requestId against
 * maxScheduledGeneration, swaps in newList, dispatches the updates to updateCallback and calls
 * onCurrentListChanged with the previous list and the completion callback.
 */
package com.zalnonix.palmtranslator;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DiffDispatchRunnable implements Runnable {
    /**
     * Generation number taken when this diff was scheduled; the posted step applies the result
     * only while it still equals adapter.maxScheduledGeneration.
     */
    public final int requestId;
    public final List oldList;
    public final List newList;
    public final Runnable callback;
    public final AsyncDiffer adapter;

    @Override
    public final void run() {
        // Nulls are resolved inside this callback, so the configured diffCallback is only called
        // with two non-null items.
        ListDiffer.DiffResult diffResult = ListDiffer.calculateDiff(new ListDiffer.Callback() {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = DiffDispatchRunnable.this.oldList.get(oldItemPosition);
                Object newItem = DiffDispatchRunnable.this.newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return DiffDispatchRunnable.this.adapter.config.diffCallback.areItemsTheSame(oldItem, newItem);
                } else {
                    // Two nulls count as the same item, and a null paired with a non-null counts
                    // as different.
                    return oldItem == null && newItem == null;
                }
            }

            @Override
            public int getNewListSize() {
                return DiffDispatchRunnable.this.newList.size();
            }

            @Override
            @Nullable
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = DiffDispatchRunnable.this.oldList.get(oldItemPosition);
                Object newItem = DiffDispatchRunnable.this.newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return DiffDispatchRunnable.this.adapter.config.diffCallback.getChangePayload(oldItem, newItem);
                } else {
                    // A null on either side throws AssertionError instead of returning a payload,
                    // even when both items are null.
                    throw new AssertionError();
                }
            }

            @Override
            public int getOldListSize() {
                return DiffDispatchRunnable.this.oldList.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = DiffDispatchRunnable.this.oldList.get(oldItemPosition);
                Object newItem = DiffDispatchRunnable.this.newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return DiffDispatchRunnable.this.adapter.config.diffCallback.areContentsTheSame(oldItem, newItem);
                } else if (oldItem == null && newItem == null) {
                    return true;
                } else {
                    throw new AssertionError();
                }
            }
        });
        // Fails fast if the diff produced no result, before anything is posted to the main thread.
        NullChecks.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(o\u2026         }\n            })");
        // Only the diff itself runs on the current thread; touching the adapter data and
        // dispatching updates are posted to mainThreadExecutor.
        adapter.mainThreadExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // Only apply the result if no newer list was submitted meanwhile
                if (adapter.maxScheduledGeneration == requestId) {
                    List newList = DiffDispatchRunnable.this.newList;
                    ListDiffer.DiffResult result = diffResult;
                    Runnable runnable = DiffDispatchRunnable.this.callback;
                    // The old data is read before setData replaces it, so onCurrentListChanged can
                    // receive both the previous list and the callback.
                    List previewList = adapter.adapter.getData();
                    adapter.adapter.setData$com_github_CymChad_brvah(newList);
                    // The data is swapped before the updates are dispatched, so anything reacting
                    // to the dispatched changes reads newList.
                    result.dispatchUpdatesTo(adapter.updateCallback);
                    adapter.onCurrentListChanged(previewList, runnable);
                }

            }
        });
    }

    /**
     * Stores the list references as given; they are read later, on whichever thread runs this
     * object.
     */
    public DiffDispatchRunnable(AsyncDiffer adapter, List oldList, List newList, int requestId, Runnable callback) {
        this.adapter = adapter;
        this.oldList = oldList;
        this.newList = newList;
        this.requestId = requestId;
        this.callback = callback;
    }
}
