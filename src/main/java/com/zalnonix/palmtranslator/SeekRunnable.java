/*
 * Runnable that captures a media folder, a position and a duration at construction and, when run,
 * hands the two numbers to vb5bxGu on the folder's jzvd.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.album.utils.media.JZMediaSystemAssertFolder;

public final class SeekRunnable implements Runnable {
   public final JZMediaSystemAssertFolder folder;
   public final int position;
   public final int duration;

   @Override
   public final void run() {
      // The folder is read through its JZMediaInterface type to reach jzvd.
      JZMediaInterface mediaInterface = this.folder;
      int position = this.position;
      int duration = this.duration;
      mediaInterface.jzvd.vb5bxGu(position, duration);
   }

   public SeekRunnable(JZMediaSystemAssertFolder folder, int position, int duration) {
      this.folder = folder;
      this.position = position;
      this.duration = duration;
   }
}
