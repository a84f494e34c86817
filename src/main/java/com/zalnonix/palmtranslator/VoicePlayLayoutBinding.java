/*
 * Abstract data-binding holder for a voice playback layout that keeps seven views: a play button,
 * two linear layouts, three text views and a VoicePlayView.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;

public abstract class VoicePlayLayoutBinding extends ViewDataBinding {

    public final TextView actionView;
    public final LinearLayout controlsLayout;
    public final ImageView playButton;
    public final LinearLayout contentLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final VoicePlayView voicePlayView;

    /**
     * Arguments arrive in a different order from the fields, so subclasses must pass views in
     * exactly this sequence. The base constructor runs first with the component, root and field
     * id.
     */
    public VoicePlayLayoutBinding(Object component, View rootView, int fieldId,
                                   ImageView playButton, LinearLayout controlsLayout,
                                   LinearLayout contentLayout, RelativeLayout relativeLayout,
                                   TextView titleView, TextView subtitleView,
                                   TextView actionView, VoicePlayView voicePlayView) {
        super(component, rootView, fieldId);
        
        this.playButton = playButton;
        this.controlsLayout = controlsLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.voicePlayView = voicePlayView;
    }
}
