/*
 * Hands the ad screen's views, found by id, to ActivityAdvertisementBinding's constructor and has
 * no bound variables. Its only behaviour is setClick, which routes clicks from the skip text
 * alone.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/** The binding of layout activity_advertisement: the ad video, its loading bar and the skip button (clicks to [setClick]). */
public class ActivityAdvertisementBindingImpl extends ActivityAdvertisementBinding {

    public ActivityAdvertisementBindingImpl(Object bindingComponent, View root) {
        // Arguments follow the superclass constructor's order; each cast fixes the view type at
        // its id, and a different type there throws ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatTextView) root.findViewById(R.id.tv_skip),
                (RelativeLayout) root.findViewById(R.id.layout),
                (CardView) root.findViewById(R.id.card),
                (ProgressBar) root.findViewById(R.id.progress_bar),
                (TextView) root.findViewById(R.id.title_text),
                (VideoView) root.findViewById(R.id.video_view));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener onClickListener) {
        // Kept in the inherited field so the listener can be read back; only tvSkip receives it,
        // not the video, card or progress bar.
        clickListener = onClickListener;
        tvSkip.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Listeners are set inside setClick itself, so nothing is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
