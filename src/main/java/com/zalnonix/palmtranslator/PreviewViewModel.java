/*
 * List adapter that binds each item as an image URL string: it sizes the item layout to itemWidth
 * wide with a proportional height, then loads the URL into the item's image view.
 */
package com.zalnonix.palmtranslator;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class PreviewViewModel extends BindingAdapter {
   /**
    * Read on every bind, so a change applies only to items bound afterwards.
    */
   public int itemWidth = DisplayConfig.defaultItemWidth;

   public PreviewViewModel() {
      super(2131493889);
   }

   @Override
   public void bindItem(ViewDataBinding binding, Object item, int listPosition, int type) {
      ItemPreviewBinding itemBinding = (ItemPreviewBinding)binding;
      String url = (String)item;
      NullChecks.checkNotNull(itemBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
      LinearLayout itemLayout = itemBinding.itemLayout;
      NullChecks.checkExpressionNotNull(itemLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The params object is changed in place and set back on the layout below; width becomes
      // itemWidth and height is width * 297 / 210 in integer math, so width 100 gives 29700 / 210
      // = 141.
      ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
      // height follows a 210:297 (A4) aspect ratio
      layoutParams.height = (layoutParams.width = this.itemWidth) * 297 / 210;
      LinearLayout container = itemBinding.itemLayout;
      NullChecks.checkExpressionNotNull(container, StringDecoder.decode(new byte[]{}, new byte[]{}));
      container.setLayoutParams(layoutParams);
      // The same image view serves as both the loader's context and the load target.
      ImageLoader.with(itemBinding.image).asDrawable().load(url).into(itemBinding.image);
   }
}
