/*
 * Runnable that, when run, removes from a capture request queue every pending request that the
 * given camera2 TotalCaptureResult matches. The queue and the result are captured at construction,
 * and all of the work happens in run.
 */
package com.zalnonix.palmtranslator;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.Objects;

public final class PendingRequestRemover implements Runnable {
    public final CaptureController.RequestQueue requests;
    public final TotalCaptureResult captureResult;

    @Override
    public final void run() {
        CaptureController.RequestQueue queue = this.requests;
        TotalCaptureResult captureResult = this.captureResult;
        // Fails fast with a NullPointerException if no queue was supplied, before any iteration.
        Objects.requireNonNull(queue);
        // Collect the pending requests answered by this capture result, then drop them together
        HashSet matched = new HashSet<>();
        for (CaptureController.PendingRequest request : queue.pendingRequests) {
            if (request.matches(captureResult)) {
                matched.add(request);
            }
        }
        // Removing after the loop keeps changes out of the iteration over the same collection, and
        // an empty set skips the call altogether.
        if (!matched.isEmpty()) {
            queue.pendingRequests.removeAll(matched);
        }
    }

    public PendingRequestRemover(CaptureController.RequestQueue queue, TotalCaptureResult captureResult) {
        this.requests = queue;
        this.captureResult = captureResult;
    }
}
