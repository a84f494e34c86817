package com.zalnonix.palmtranslator;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

/**
 * A size-limited cache whose keys combine a model with two dimensions. Evicted keys are
 * returned to a shared pool for reuse.
 *
 * @param <A> The type of the model used to build keys.
 * @param <B> The type of the cached values.
 */
public class ObjectCache<A, B> {
  public final EvictionCache<CacheKey<A>, B> cache;

  /**
   * @param size The maximum size of the cache.
   */
  public ObjectCache(long size) {
    cache = new EvictionCache<CacheKey<A>, B>(size) {
      @Override
      public void onItemEvicted(CacheKey<A> key, B b) {
        Objects.requireNonNull(key);
        Queue<CacheKey<?>> queue = CacheKey.pool;
        synchronized (queue) {
          queue.offer(key);
        }
      }
    };
  }


  /**
   * A pooled key made of a model and two dimensions.
   */
  public static final class CacheKey<A> {
    public static final Queue<CacheKey<?>> pool;
    public int width;
    public A model;
    public int height;

    static {
      // Reading the table makes CharTable initialize first.
      char[] chars = CharTable.chars;
      pool = new ArrayDeque<>(0);
    }

    public static <A> CacheKey<A> obtain(A model, int width, int height) {
      Queue<CacheKey<?>> queue = pool;
      CacheKey<A> dataModelKey;
      synchronized (queue) {
        dataModelKey = (CacheKey<A>) queue.poll();
      }
      if (dataModelKey == null) {
        dataModelKey = new CacheKey<>();
      }
      dataModelKey.model = model;
      dataModelKey.width = width;
      dataModelKey.height = height;
      return dataModelKey;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof CacheKey) {
        CacheKey<?> other = (CacheKey<?>) o;
        return width == other.width && height == other.height && model.equals(other.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      int hash = height;
      hash = 31 * hash + width;
      hash = 31 * hash + model.hashCode();
      return hash;
    }
  }
}
