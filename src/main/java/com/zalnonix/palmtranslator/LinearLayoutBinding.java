/*
 * View binding whose root is a LinearLayout, with no child view references.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LinearLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null root throws NullPointerException. A root that is not a LinearLayout fails the cast with
   * ClassCastException.
   */
  public static LinearLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return new LinearLayoutBinding((LinearLayout) rootView);
  }
}
