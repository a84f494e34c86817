package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context an injected fragment hands to its views: it wraps the host's context and gives
 * out a layout inflater of its own, so that views inflated here belong to the fragment.
 */
public final class InjectedContextWrapper extends ContextWrapper {
  public final Fragment fragment;

  public LayoutInflater baseInflater;

  public LayoutInflater inflater;

  public InjectedContextWrapper(Context base, Fragment fragment) {
    super(base);
    this.fragment = fragment;
  }

  public InjectedContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    super(baseInflater.getContext());
    this.baseInflater = baseInflater;
    this.fragment = fragment;
  }

  @Override
  public Object getSystemService(String name) {
    // Only the layout inflater is replaced; every other service comes straight from the wrapped
    // context.
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    // The inflater is built on first request and cached, so later calls return the same one.
    if (inflater == null) {
      if (baseInflater == null) {
        // The context-only constructor gives no inflater, so the wrapped context's own inflater is
        // fetched.
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
      }
      // Cloned with this wrapper as its context, so the views it inflates get the wrapper as their
      // context.
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
