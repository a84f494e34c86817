/*
 * Abstract holder for the AI answer item's views. A subclass finds the views on the root and
 * passes them to the constructor, which keeps each one in a public final field for callers to
 * read.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiAnswerBinding extends ViewDataBinding {
  public final TextView clearButton;

  public final ImageView sttButton;

  public final ImageView ivHead;

  public final LinearLayout llHead;

  public final RelativeLayout rlHead;

  public final TextView tvName;

  public final TextView tvDesc;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as its count of observable fields.
   */
  public ItemAiAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearButton, ImageView sttButton, ImageView ivHead, LinearLayout llHead,
      RelativeLayout rlHead, TextView tvName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.sttButton = sttButton;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }
}
