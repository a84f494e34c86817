/*
 * An abstract binding for a picture item that only keeps the nine views it is given; a subclass
 * must find them and pass them in, since nothing here looks views up or wires listeners.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PictureItemBinding extends ViewDataBinding {
  public final FrameLayout layout;

  public final AppCompatImageView imageView;

  public final AppCompatImageView preview;

  public final AppCompatImageView cardDeleteImage;

  public final LinearLayoutCompat cardFullImage;

  public final AppCompatTextView lengthText;

  public final AppCompatTextView sizeText;

  public final AppCompatTextView targetText;

  public final AppCompatTextView cardImageLeftTitle;

  /**
   * Several parameters share a type (three image views, four text views), so a subclass that
   * passes two of them swapped binds them to the wrong fields without any error.
   */
  public PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, AppCompatImageView imageView, AppCompatImageView preview,
      AppCompatImageView cardDeleteImage, LinearLayoutCompat cardFullImage,
      AppCompatTextView lengthText, AppCompatTextView sizeText, AppCompatTextView targetText,
      AppCompatTextView cardImageLeftTitle) {
    // The local field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.imageView = imageView;
    this.preview = preview;
    this.cardDeleteImage = cardDeleteImage;
    this.cardFullImage = cardFullImage;
    this.lengthText = lengthText;
    this.sizeText = sizeText;
    this.targetText = targetText;
    this.cardImageLeftTitle = cardImageLeftTitle;
  }
}
