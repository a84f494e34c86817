/*
 * Extends Task with access to its possibly null session and with queries for whether the task is
 * closed, paused or active.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.Nullable;

public interface TaskHandle extends Task {
  @Nullable TaskSession<?> getSession();

  boolean isClosed();

  boolean isPaused();

  boolean isActive();
}
