/*
 * Shows an empty-records row with optional custom text and an action view whose click is handled
 * by a SmallRecordEmptyVhOnBindData1 built with this holder.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnonix.palmtranslator.ui.vm.SmallRecordEmptyVhOnBindData1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmallEmptyViewHolder extends BindingViewHolder<EmptyData> {

  public @NotNull
  AppCompatActivity activity;
  public @Nullable
  String text;

  public SmallEmptyViewHolder(ViewGroup parents, AppCompatActivity activity,
      String text, int flags) {
    super(R.layout.vh_small_empty_record, parents);
    NullChecks.checkNotNull(parents, StringDecoder.decode(new byte[]{}, new byte[]{}));
    NullChecks.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Bit 4 of flags discards the given text: flags 5 gives 5 & 4 = 4 and stores null, while flags
    // 3 gives 0 and keeps the text.
    int defaults = flags & 4;
    this.activity = activity;
    this.text = defaults != 0 ? null : text;
  }

  @Override
  public void onBindData(Object data, int position, int extras) {
    NullChecks.checkNotNull((EmptyData) data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Null or empty text leaves emptyText as the layout inflated it.
    if (!TextUtils.isEmpty(text)) {
        TextView textView = ((SmallEmptyRecordBinding) this.binding).emptyText;
        NullChecks.checkNotNullValue(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setText(text);
    }

    TextView textView = ((SmallEmptyRecordBinding) this.binding).actionView;
    NullChecks.checkNotNullValue(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Each bind attaches a fresh click handler that holds this holder.
    ViewUtils.onClick(textView, new SmallRecordEmptyVhOnBindData1(this));

  }
}
