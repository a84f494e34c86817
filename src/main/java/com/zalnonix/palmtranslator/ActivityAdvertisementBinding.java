/*
 * Abstract data-binding base for an advertisement screen layout. It holds references to the card,
 * container layout, progress bar, title, video view and skip text. A generated subclass supplies
 * the click handler through setClick. The constructor forwards the binding component, root view
 * and observed-field count to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertisementBinding extends ViewDataBinding {
    public final CardView card;
    /**
     * Mutable, unlike the view fields, and not assigned by the constructor, so it starts out null.
     */
    public View.OnClickListener clickListener;
    public final RelativeLayout layout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final VideoView videoView;
    public final AppCompatTextView tvSkip;

    public abstract void setClick(View.OnClickListener onClickListener);

    public ActivityAdvertisementBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, CardView cardView, ProgressBar progressBar, TextView textView, VideoView videoView) {
        super(obj, view, i);
        this.layout = relativeLayout;
        this.card = cardView;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.videoView = videoView;
        this.tvSkip = appCompatTextView;
    }
}
