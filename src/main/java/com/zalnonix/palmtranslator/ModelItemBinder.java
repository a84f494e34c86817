/*
 * Binder that fills one model list row: the model's name and label go to the title and subtitle,
 * its image URL is loaded into the image view, and the divider shows on every row except the last.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.imagecount.ModelManager;

public final class ModelItemBinder extends BindingAdapter {
   @Override
   public void bindItem(ViewDataBinding binding, Object item, int position, int posInItemType) {
      // Both casts assume this binder only receives ItemModelBinding rows and ModelBean items;
      // anything else throws ClassCastException.
      ItemModelBinding itemBinding = (ItemModelBinding)binding;
      ModelManager.ModelBean model = (ModelManager.ModelBean)item;
      NullChecks.checkNotNull(itemBinding, StringDecoder.decode(new byte[] {}, new byte[] {}));
      NullChecks.checkNotNull(model, StringDecoder.decode(new byte[] {}, new byte[] {}));
      TextView titleView = itemBinding.titleText;
      NullChecks.checkNotNullView(titleView, StringDecoder.decode(new byte[] {}, new byte[] {}));
      titleView.setText(model.getName());
      TextView subtitleView = itemBinding.subtitleText;
      NullChecks.checkNotNullView(subtitleView, StringDecoder.decode(new byte[] {}, new byte[] {}));
      subtitleView.setText(model.getModelLabel());
      ImageLoader.with(itemBinding.imageView).load(model.getImageUrl()).into(itemBinding.imageView);
      View divider = itemBinding.divider;
      NullChecks.checkNotNullView(divider, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // The divider is hidden below the last item
      boolean isLast = position == this.itemCount() - 1;
      // 8 is View.GONE and 0 is View.VISIBLE; with itemCount() of 5, position 4 hides its divider
      // and positions 0 to 3 show it.
      divider.setVisibility(isLast ? 8 : 0);
   }

   public ModelItemBinder() {
      super(2131493874);
   }
}
