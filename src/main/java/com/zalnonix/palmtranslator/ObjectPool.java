/*
 * Keeps up to 20 released objects for reuse. obtain takes one from the queue, or calls the
 * subclass's create when the queue is empty, and recycle returns an object to the queue.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

  private static final int MAX_POOL_SIZE = 20;
  public final Queue<T> freeItems;

  public ObjectPool() {
    char[] hex_ = CharTable.CHARS;
    freeItems = new ArrayDeque<>(MAX_POOL_SIZE);
  }

  public abstract T create();

  public T obtain() {
    Poolable item = freeItems.poll();
    return item != null ? (T) item : this.create();
  }

  public void recycle(T t) {
    // Once 20 items are held, further recycled items are dropped rather than queued.
    if (this.freeItems.size() < MAX_POOL_SIZE) {
      this.freeItems.offer(t);
    }
  }
}
