/*
 * Base binding that holds four views of a shape-image layout: the background image, a bottom
 * image, a container and a title. Its constructor hands the binding component, the root and the
 * local field count to ViewDataBinding and stores each view as given, without checking it.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends ViewDataBinding {
  public final ShapeableImageView ivBg;

  public final AppCompatImageView containerShapeBottom;

  public final LinearLayoutCompat containerShape;

  public final TextView tvTitle;

  public ShapeImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, AppCompatImageView containerShapeBottom,
      LinearLayoutCompat containerShape, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.containerShapeBottom = containerShapeBottom;
    this.containerShape = containerShape;
    this.tvTitle = tvTitle;
  }
}
