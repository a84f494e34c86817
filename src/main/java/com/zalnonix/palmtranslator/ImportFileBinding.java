/*
 * Data-binding base that exposes two ImageViews and a TextView from its layout as final fields,
 * set once in the constructor after ViewDataBinding receives the component, root and field count.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImportFileBinding extends ViewDataBinding {
   public final ImageView image;
   public final ImageView placeholder;
   public final TextView caption;

   public ImportFileBinding(Object boundComponent, View root, int localFieldCount, ImageView image, ImageView placeholder, TextView caption) {
      super(boundComponent, root, localFieldCount);
      this.image = image;
      this.placeholder = placeholder;
      this.caption = caption;
   }
}
