/*
 * Abstract data-binding holder for an activity layout. It hands the root view and binding setup to
 * ViewDataBinding and keeps selected child views as final public fields. The fields are assigned
 * once in the constructor. A subclass supplies setClick to receive the click listener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.palmtranslator.ui.view.FilletCameraPreview2;
import com.zalnonix.palmtranslator.ui.view.RoundImageView;
import com.zalnonix.palmtranslator.ui.view.RoundScaleImageView;

public abstract class ActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final FilletCameraPreview2 cameraPreview;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RoundScaleImageView scaleImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Unlike the view fields this is neither final nor marked NonNull, so it can be null until
   * something assigns it.
   */
  public View.OnClickListener clickListener;

  public ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, FilletCameraPreview2 cameraPreview,
      ImageView imageView, RoundImageView roundImage, ImageView thirdImage, ImageView imageView2,
      LottieAnimationView animationView, LinearLayout cameraBottom, LinearLayout firstLayout,
      LinearLayout secondLayout, RelativeLayout topLayout, RelativeLayout relativeLayout,
      RoundScaleImageView scaleImage, TextView firstText, TextView secondText) {
    // The super call must come first so ViewDataBinding records the binding component, root view
    // and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.cameraPreview = cameraPreview;
    this.roundImage = roundImage;
    this.thirdImage = thirdImage;
    this.animationView = animationView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scaleImage = scaleImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Marked Nullable, so a subclass has to accept null as a valid listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
