/*
 * Contract for a named check of whether a service is available in a Context, answered as a boolean
 * or as a ProbeResult with a message.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

public interface ServiceChecker {
    class ProbeResult {
        public boolean available;
        public String message;
    }

    String getName();

    boolean isAvailable(Context context);

    ProbeResult probe(Context context);
}
