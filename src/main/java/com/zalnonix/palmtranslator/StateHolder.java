package com.zalnonix.palmtranslator;

import android.os.Parcelable;

/**
 * Interface for handling state persistence.
 */
public interface StateHolder {
  Parcelable saveState();
  void restoreState(Parcelable state);
}
