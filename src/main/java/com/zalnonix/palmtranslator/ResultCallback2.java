/*
 * Deprecated callback that delivers a ResultData together with a Context.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

@Deprecated
public interface ResultCallback2 {
  void onResult(Context context, ResultData backResult);
}
