/*
 * Abstract binding for a header that holds a play image, a root layout and a text view. It also
 * keeps the last text and click listener given to it. Subclasses supply the views through the
 * constructor and decide in setText and setClickListener how those values reach the views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ComparisonInnerBinding extends ViewDataBinding {
  public final AppCompatImageView ivAudioPlay;

  public final RelativeLayout rootLayout;

  public final AppCompatTextView tvAudioText;

  /**
   * Holds the last value passed to setText, which getText returns.
   */
  public String mText;

  /**
   * Holds the last listener passed to setClickListener, which getClickListener returns.
   */
  public View.OnClickListener mClickListener;

  /**
   * The views are found by the subclass and passed in, so this class never searches the layout.
   */
  public ComparisonInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAudioPlay, RelativeLayout rootLayout, AppCompatTextView tvAudioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioPlay = ivAudioPlay;
    this.rootLayout = rootLayout;
    this.tvAudioText = tvAudioText;
  }

  public String getText() {
    return mText;
  }

  public abstract void setText(String text);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
