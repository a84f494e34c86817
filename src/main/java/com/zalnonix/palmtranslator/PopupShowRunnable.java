/*
 * Shows the delegate's action mode popup along the top of the window, then either fades the action
 * mode view in or makes it visible at once. It works entirely through the given
 * AppCompatDelegateImpl's fields and methods, keeping the running fade in the delegate's
 * mFadeAnim.
 */
package com.zalnonix.palmtranslator;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

public class PopupShowRunnable implements Runnable {
  public final AppCompatDelegateImpl delegate;

  public PopupShowRunnable(AppCompatDelegateImpl delegate) {
      this.delegate = delegate;
  }

  @Override
  public void run() {
      delegate.mActionModePopup.showAtLocation(delegate.mActionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    // Called before mFadeAnim is replaced below.
    delegate.endOnGoingFadeAnimation();
      if (delegate.shouldAnimateActionModeView()) {
          // Starts fully transparent so the animation runs alpha from 0 to 1.
          delegate.mActionModeView.setAlpha(0f);
          AppCompatDelegateImpl target1 = delegate;
          target1.mFadeAnim = ViewCompat.animate(target1.mActionModeView);
          ViewPropertyAnimatorCompat animation = delegate.mFadeAnim;
          animation.alpha(1f);
          animation.setListener(new ViewPropertyAnimatorListenerAdapter() {
              @Override
              public void onAnimationStart(View view) {
                  // The view is made visible only when the fade actually starts.
                  delegate.mActionModeView.setVisibility(View.VISIBLE);
              }

              @Override
              public void onAnimationEnd(View view) {
                  // Pins alpha at 1, then detaches this listener and clears mFadeAnim once the
                  // fade finishes.
                  delegate.mActionModeView.setAlpha(1f);
                  delegate.mFadeAnim.setListener(null);
                  delegate.mFadeAnim = null;
              }
          });
      } else {
          // Without animation, the view is shown fully opaque immediately.
          delegate.mActionModeView.setAlpha(1f);
          delegate.mActionModeView.setVisibility(View.VISIBLE);
      }
  }
}
