/*
 * Picks the generated binding class for an inflated layout. getDataBinder turns the layout
 * resource id into a local index through sKeys, then checks the root view's tag against the string
 * expected for that layout. If both match, it builds the matching binding; in other cases it
 * returns null or throws.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the local layout index used in getDataBinder.
  public static final SparseIntArray sKeys = new SparseIntArray(295);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With no views there is no root to read a tag from, so null is returned before views[0] is
    // touched.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for an absent key, so a layout id missing from sKeys skips the
    // switch and ends at the final return null.
    final int localizedLayoutId = sKeys.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        // A root view without a tag cannot be matched to any binding, so this is an error rather
        // than a null result.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Cases are the LayoutId indices; for example, a layout id mapped to 233 in sKeys builds a
      // DialogBinding, while an index with no case falls through to null.
      switch(localizedLayoutId) {
        case  LayoutId.ITEM_3: {
          // The tag must equal this layout's expected string; on a mismatch the exception message
          // is built from decoded text plus the actual tag.
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          return new ItemBinding2(bindingComponent, views);
        }
        case  LayoutId.DIALOG_1: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          return new DialogBinding(bindingComponent, views);
        }
        case  LayoutId.CONTENT_4: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          return new ContentBinding(bindingComponent, views);
        }
      }
    }
    return null;
  }
  public static class LayoutNameValues {
    public static final HashMap<String, Integer> sLayoutNames = new HashMap<String, Integer>(295);
  }
  /**
   * These values must agree with the values stored in sKeys, or lookups never reach a case.
   */
  private static class LayoutId {
    private static final int ITEM_3 = 235;
    private static final int DIALOG_1 = 233;
    private static final int CONTENT_4 = 234;
  }
}
