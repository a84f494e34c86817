/*
 * Runnable that sets text on the TextView the fragment maps to key and colours it with
 * R.color.colorPrimary.
 */
package com.zalnonix.palmtranslator;

import android.widget.TextView;

import com.mobile.auth.R;
import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment;

public final class SetTextRunnable implements Runnable {
  public final OfflineTranslateFragment fragment;
  public final String key;
  public final String text;

  public final void run() {
    TextView textView = this.fragment.textViews.get(key);

    Object oriKey;

    if (textView != null) {
      oriKey = textView.getTag();
    } else {
      oriKey = null;
    }
    // The text is written only while the view's tag still equals key, so a view retagged for
    // another key after this runnable was created keeps its content.
    if (NullChecks.areEqual(oriKey, key)) {
      textView.setText(text);
      textView.setTextColor(this.fragment.getResources().getColor(R.color.colorPrimary, null));
    }
  }

  public SetTextRunnable(OfflineTranslateFragment fragment, String key, String text) {
    this.fragment = fragment;
    this.key = key;
    this.text = text;
  }
}
