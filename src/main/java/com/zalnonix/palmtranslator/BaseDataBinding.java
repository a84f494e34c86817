package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer;

public abstract class BaseDataBinding extends ViewDataBinding {
  public final CustomAudioPlayer audioPlayer;

  public final AppCompatImageView startThumb;

  public final TextView tvFileName;

  public View.OnClickListener click;

  public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAudioPlayer audioPlayer, AppCompatImageView startThumb, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.startThumb = startThumb;
    this.tvFileName = tvFileName;
  }

  public View.OnClickListener getClick() {
    return click;
  }

  public abstract void setClick(View.OnClickListener click);
}
