/*
 * Routes log messages to StringMapCallback handlers, and each handler receives a message only when
 * its hasKey accepts the mode and tag. info takes a one-shot tag for the current thread, formats
 * the message and sends it at mode 4 through logToHandlers.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;
import java.util.List;

public class LogDispatcher {
    /**
     * The tag is per thread, and info reads it once and removes it, so a tag applies to one
     * message only.
     */
    public final ThreadLocal<String> localTag = new ThreadLocal<>();
    public final List<StringMapCallback> handlers = new ArrayList<>();

    public LogDispatcher() {
    }

    public synchronized void logToHandlers(int mode, String tag, String msg, Throwable th) {
        // With both text and a throwable, the stack trace is appended after " : ". With only a
        // throwable, the trace alone is used. Null or empty text becomes a placeholder, so
        // handlers never receive null.
        if (th != null && msg != null) {
            msg = msg + " : " + ViewUtils.stackTraceOf(th);
        }
        if (th != null && msg == null) {
            msg = ViewUtils.stackTraceOf(th);
        }
        if (msg == null || msg.length() == 0) {
            msg = "Empty/NULL log message";
        }
        for (StringMapCallback stringMapCallback : this.handlers) {
            if (stringMapCallback.hasKey(mode, tag)) {
                stringMapCallback.putValue(mode, tag, msg);
            }
        }
    }

    public void info(String msg, Object... args) {
        String tag;
        synchronized (this) {
            tag = this.localTag.get();
            if (tag != null) {
                this.localTag.remove();
            } else {
                tag = null;
            }
            // Formatting happens only when arguments are given, so info("50%") logs the literal
            // text while info("%d items", 3) logs "3 items".
            if (args != null && args.length != 0) {
                msg = String.format(msg, args);
            }
            // logToHandlers is synchronized on the same lock already held here, which works
            // because Java monitors are reentrant.
            logToHandlers(4, tag, msg, null);
        }
    }
}
