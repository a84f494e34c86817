/*
 * Feeds the hot-tools list into a BaseFunctionVm list built for a given activity. Each item is
 * bound by handing its HomeItemMenu to a HomeItemBinding. The web base URL is resolved and
 * null-checked before the superclass constructor runs.
 */
package com.zalnonix.palmtranslator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;
import com.zalnonix.palmtranslator.model.bean.UIDataProvider;
import com.zalnonix.palmtranslator.ui.vm.BaseFunctionVm;

public final class ThemedRecyclerAdapter extends BaseFunctionVm {

  public ThemedRecyclerAdapter(AppCompatActivity activity) {
    // Mask 2 makes resolveWebBaseUrl ignore the null URL and use its default.
    this(activity, null, 2);
  }

  public ThemedRecyclerAdapter(AppCompatActivity activity,
      String showWebBaseUrl,int $default) {
    // The helper runs as an argument expression because Java allows no statements before super.
    super(activity, 2131493901, resolveWebBaseUrl(activity, showWebBaseUrl, $default));
    // Items are set only after the superclass is fully built.
    setItems(UIDataProvider.INSTANCE.getHotTools());
  }

  // Uses the default URL when bit 2 of the mask is set; arguments are checked before the super call.
  private static String resolveWebBaseUrl(AppCompatActivity activity, String showWebBaseUrl,
      int $default) {
    String url;
    if (($default & 2) != 0) {
      url = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      url = showWebBaseUrl;
    }
    NullChecks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    NullChecks.checkNotNull(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
    return url;
  }

  @Override
  public void bindItem(ViewDataBinding holder, Object data, int itemPos, int pageIndex) {
    // Both casts run before the null checks, so a holder or item of any other type fails here.
    HomeItemBinding binding = (HomeItemBinding) holder;
    HomeItemMenu item = (HomeItemMenu) data;
    NullChecks.checkNotNull(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
    NullChecks.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
    binding.bind(item);
  }

  public int getLayoutId() {
    return 4;
  }
}
