/*
 * Per-path in-process lock paired with an optional file channel. Every instance built for the same
 * directory and name shares one ReentrantLock from a static map keyed by absolute path, so threads
 * in this process queue on it. release closes the channel if one was set, then unlocks.
 */
package com.zalnonix.palmtranslator;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NamedFileLock {
  public static final Map<String, Lock> LOCKS = new HashMap<>();
  public final Lock fileLock;
  public final boolean multiProcess;
  public final File lockFile;

  public FileChannel channel;

  public NamedFileLock(String fileName, File lockDirectory, boolean multiProcess) {
    this.lockFile = new File(lockDirectory, MismatchMessageBuilder.concatTwo(fileName, ""));
    String lockKey = lockFile.getAbsolutePath();
    Lock lock;
    // The lookup and insert happen under the map's monitor, so two threads never create separate
    // locks for one path; entries are never removed.
    synchronized (LOCKS) {
      if ((lock = LOCKS.get(lockKey)) == null) {
        lock = new ReentrantLock();
        LOCKS.put(lockKey, lock);
      }
    }
    this.fileLock = lock;
    this.multiProcess = multiProcess;
  }

  public void release() {
    FileChannel channel = this.channel;
    if (channel != null) {
      try {
        channel.close();
      } catch (IOException ignored) {
      }
    }
    // ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread holds the
    // lock, so release must follow a lock on the same thread. Close failures are ignored so that
    // the unlock still runs.
    fileLock.unlock();
  }

}
