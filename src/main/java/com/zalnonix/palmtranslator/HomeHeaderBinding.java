/*
 * Data-binding base class for a header layout. The constructor receives each view of the inflated
 * root and keeps it in a final field, passing the binding component, root and local field count on
 * to ViewDataBinding. A subclass implements setClick to store and apply the click listener, which
 * is held in the one mutable field.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.frame.views.title.ImageTextView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
   /**
    * Not final, so it holds whatever listener was last stored; nothing in this class assigns it.
    */
   public View.OnClickListener click;
   public final AppCompatImageButton backButton;
   public final ImageView imageFirst;
   public final ImageView imageSecond;
   public final ImageView imageThird;
   public final LottieAnimationView animationView;
   public final RelativeLayout container;
   public final TextView titleText;
   public final ImageTextView translateImage;

   /**
    * The view arguments are stored exactly as given, with no null or type checks, so callers must
    * pass the matching views from rootView.
    */
   public HomeHeaderBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageButton backButton, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LottieAnimationView animationView, RelativeLayout container, TextView titleText, ImageTextView translateImage) {
      super(bindingComponent, rootView, localFieldCount);
      this.backButton = backButton;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.imageThird = imageThird;
      this.animationView = animationView;
      this.container = container;
      this.titleText = titleText;
      this.translateImage = translateImage;
   }

   public abstract void setClick(View.OnClickListener listener);
}
