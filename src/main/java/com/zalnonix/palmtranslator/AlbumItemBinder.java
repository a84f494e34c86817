/*
 * Binds album rows in a picker list. Each row shows the album cover, its name, a count line and a
 * check icon on the selected row. The count template depends on whether the options select videos
 * or images, and clicks are forwarded with the album at the clicked index.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;

import com.zalnonix.album.MediaOptions;
import com.zalnonix.album.bean.Album;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class AlbumItemBinder extends BindingAdapter {
  public final MediaOptions mediaOptions;

  /**
   * Index of the row that shows the check icon; a row reflects a new value only when it is bound
   * again.
   */
  public int selectedPosition;

  public AlbumItemBinder(@NotNull MediaOptions mediaOptions) {
    super(com.zalnonix.album.R.layout.album_vm);
    NullChecks.checkNotNull(mediaOptions, "mediaOptions");
    this.mediaOptions = mediaOptions;
  }

  @Override
  public void bindItem(ViewDataBinding viewDataBinding, Object data, int i, int i2) {
    String string;
    IconLabelBinding iconLabelBinding = (IconLabelBinding) viewDataBinding;
    Album album = (Album) data;
    NullChecks.checkNotNull(iconLabelBinding, "dataBinding");
    NullChecks.checkNotNull(album, "data");
    RequestManager requestManager = ImageLoader.with(iconLabelBinding.arrowImage);
    Uri uri = album.cover;
    // The cover is loaded asynchronously with Glide into the row image.
    requestManager.load(uri).into(iconLabelBinding.arrowImage);
    TextView textView = iconLabelBinding.valueText;
    NullChecks.checkNotNullExpression(textView, "dataBinding.tvText");
    textView.setText(album.albumName);
    TextView textView2 = iconLabelBinding.labelText;
    NullChecks.checkNotNullExpression(textView2, "dataBinding.tvNum");
    Context context = iconLabelBinding.getRoot().getContext();
    NullChecks.checkNotNull(context);
    // Media type 1 picks the video count template; any other value uses the image template.
    if (this.mediaOptions.mediaType == 1) {
        string = context.getString(com.zalnonix.album.R.string.album_video_num);
    } else {
        string = context.getString(com.zalnonix.album.R.string.album_image_num);
    }
    NullChecks.checkNotNullExpression(string, "context!!.getString(if (\u2026R.string.album_image_num)");
    // The count is the only format argument, so an album with 12 items fills the template's single
    // placeholder with 12.
    String format = String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(album.count)}, 1));
    NullChecks.checkNotNullExpression(format, "java.lang.String.format(format, *args)");
    textView2.setText(format);
    ImageView imageView = iconLabelBinding.iconImage;
    NullChecks.checkNotNullExpression(imageView, "dataBinding.ivCheck");
    // 0 is VISIBLE and 4 is INVISIBLE, so unselected rows keep the icon's space and stay aligned.
    imageView.setVisibility(this.selectedPosition != i ? 4 : 0);
  }

  /** A click on an album row: the album, its index and the row type. */
  public void setOnItemClick(Function3<Album, Integer, Integer, Unit> onClick) {
    // Every item is cast to Album, so any other item type throws here.
    setOnItemClickListener((adapter, position, view) -> onClick.invoke((Album) getItems().get(position), position, getViewType()));
  }
}
