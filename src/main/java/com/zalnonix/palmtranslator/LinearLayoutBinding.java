package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding implements RootBinding {
  public final LinearLayout rootView;

  public LinearLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LinearLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return new LinearLayoutBinding((LinearLayout) rootView);
  }
}
