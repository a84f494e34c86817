/*
 * Lazily creates the shared IdProvider under a class-level lock and returns its id. It returns
 * null when creation produced no provider or when the lookup threw, and it must run on a
 * background thread.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Creates the shared id provider once and asks it for the id, off the main thread.
 */
public class InstanceLoader implements Callable {
  public final Context context;

  public InstanceLoader(Context context) {
    this.context = context;
  }

  @Override public Object call() throws Exception {
    Context context = this.context;
    Class<IdProviderHolder> lock = IdProviderHolder.class;
    String id;
    synchronized (lock) {
      if (context == null) {
        throw new RuntimeException("Context is null");
      }
      // Checked inside the lock, so a main-thread caller is rejected before any provider is
      // created.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        throw new IllegalStateException("Cannot be called from the main thread");
      }
      if (IdProviderHolder.provider == null && !IdProviderHolder.loaded) {
        synchronized (lock) {
          if (IdProviderHolder.provider == null && !IdProviderHolder.loaded) {
            IdProviderHolder.provider = IdProviderFactory.create(context);
            // The loaded flag records that creation was attempted, so a factory that returns null
            // is not retried on later calls.
            IdProviderHolder.loaded = true;
          }
        }
      }
      IdProvider provider = IdProviderHolder.provider;
      if (provider != null) {
        try {
          id = provider.getId(context);
        } catch (Exception e) {
          id = null;
        }
      } else {
        id = null;
      }
    }
    return id;
  }
}
