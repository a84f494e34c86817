/*
 * Animation listener whose only effect is to cancel an animation once it reports its end. The
 * start and repeat callbacks only run the same non-null check on their argument.
 */
package com.zalnonix.palmtranslator;

import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListener implements Animation.AnimationListener {
   @Override
   public void onAnimationStart(@NotNull Animation animation) {
      NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[] {}, new byte[] {}));
   }

   @Override
   public void onAnimationEnd(@NotNull Animation animation) {
      NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[] {}, new byte[] {}));
      animation.cancel();
   }

   @Override
   public void onAnimationRepeat(@NotNull Animation animation) {
      NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[] {}, new byte[] {}));
   }
}
