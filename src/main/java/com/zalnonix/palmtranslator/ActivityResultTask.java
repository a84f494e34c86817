/*
 * Captures a fragment with one activity result and replays it into that fragment's
 * onActivityResult only when run, so delivery is deferred to whatever thread or queue executes
 * this Runnable.
 */
package com.zalnonix.palmtranslator;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ActivityResultTask implements Runnable {
   public final Fragment fragment;
   public final int requestCode;
   public final int resultCode;
   public final Intent data;

   @Override
   public final void run() {
      this.fragment.onActivityResult(this.requestCode, this.resultCode, this.data);
   }

   public ActivityResultTask(Fragment fragment, int requestCode, int resultCode, Intent data) {
      this.fragment = fragment;
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
   }
}
