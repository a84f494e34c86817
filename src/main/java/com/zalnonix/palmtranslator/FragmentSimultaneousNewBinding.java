/*
 * Finds every view of the two-person simultaneous translation screen once from the inflated root.
 * That covers the tool bar; the upper panel with its list, tips, animations and record control;
 * the language bar; and the lower panel with the same parts. setClick gives one listener to eleven
 * tool-bar, language-bar and action views, so the screen tells clicks apart by view. The lists,
 * tips, animations, chronometer and translation switch get no listener here. There are no layout
 * variables, so the data-binding hooks are no-ops and the screen changes the views itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of layout fragment_simultaneous_new: the tool bar, the upper speaker's panel (turned over for the
 * person opposite), the language bar with the wave line and the translation switch, and the lower panel.
 */
public class FragmentSimultaneousNewBinding extends ViewDataBinding {
    public final ImageView backView;
    /**
     * Only found here; starting the chronometer, stopping it and setting its base are left to the
     * binding's user.
     */
    public final Chronometer chronometer;
    public final TextView autoLineText;
    public final TextView textSizeView;
    public final TextView saveRecordingText;
    public final TextView floatWindowView;
    public final ImageView turnOverImage;
    /**
     * The upper panel, separate from the lower bottomContainer; nothing in this class rotates or
     * hides it.
     */
    public final FrameLayout topPanelLayout;
    public final RecyclerView topRecyclerView;
    public final LinearLayout topTipLayout;
    public final ImageView topTipImage;
    public final TextView topTipText;
    /**
     * The recording and guide animations are found but not played here; the screen starts and
     * stops them.
     */
    public final LinearLayout recordingAnimLayout;
    public final LottieAnimationView recordingAnimView;
    public final LottieAnimationView topGuideAnimView;
    /**
     * topRecordView and bottomRecordView get no click listener; the action images next to them do.
     */
    public final View topRecordView;
    public final ImageView topActionImage;
    public final LinearLayout fromLanguageLayout;
    /**
     * Found by id tv_lang_from rather than an id matching the field. Its row, fromLanguageLayout,
     * is the click target, not this text.
     */
    public final TextView fromLanguageText;
    public final ImageView swapLanguageImage;
    public final LinearLayout toLanguageLayout;
    /**
     * Found by id tv_lang_to; clicks go to toLanguageLayout, not this text.
     */
    public final TextView toLanguageText;
    public final ImageView waveLineImage;
    /**
     * setClick gives the switch no listener, so any checked-change handling must be set on the
     * view directly.
     */
    public final Switch translationSwitch;
    public final LinearLayout bottomContainer;
    public final RecyclerView bottomRecyclerView;
    public final LinearLayout bottomTipLayout;
    public final ImageView bottomTipImage;
    public final TextView bottomTipText;
    public final LottieAnimationView bottomGuideAnimView;
    public final View bottomRecordView;
    public final ImageView bottomActionImage;
    /**
     * Kept only for getClick; storing it does not by itself reach any view.
     */
    private View.OnClickListener click;

    public FragmentSimultaneousNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backView = root.findViewById(R.id.back_view);
        this.chronometer = root.findViewById(R.id.chronometer);
        this.autoLineText = root.findViewById(R.id.auto_line_text);
        this.textSizeView = root.findViewById(R.id.text_size_view);
        this.saveRecordingText = root.findViewById(R.id.save_recording_text);
        this.floatWindowView = root.findViewById(R.id.float_window_view);
        this.turnOverImage = root.findViewById(R.id.turn_over_image);
        this.topPanelLayout = root.findViewById(R.id.top_panel_layout);
        this.topRecyclerView = root.findViewById(R.id.top_recycler_view);
        this.topTipLayout = root.findViewById(R.id.top_tip_layout);
        this.topTipImage = root.findViewById(R.id.top_tip_image);
        this.topTipText = root.findViewById(R.id.top_tip_text);
        this.recordingAnimLayout = root.findViewById(R.id.recording_anim_layout);
        this.recordingAnimView = root.findViewById(R.id.recording_anim_view);
        this.topGuideAnimView = root.findViewById(R.id.top_guide_anim_view);
        this.topRecordView = root.findViewById(R.id.top_record_view);
        this.topActionImage = root.findViewById(R.id.top_action_image);
        this.fromLanguageLayout = root.findViewById(R.id.from_language_layout);
        this.fromLanguageText = root.findViewById(R.id.tv_lang_from);
        this.swapLanguageImage = root.findViewById(R.id.swap_language_image);
        this.toLanguageLayout = root.findViewById(R.id.to_language_layout);
        this.toLanguageText = root.findViewById(R.id.tv_lang_to);
        this.waveLineImage = root.findViewById(R.id.wave_line_image);
        this.translationSwitch = root.findViewById(R.id.translation_switch);
        this.bottomContainer = root.findViewById(R.id.bottom_container);
        this.bottomRecyclerView = root.findViewById(R.id.bottom_recycler_view);
        this.bottomTipLayout = root.findViewById(R.id.bottom_tip_layout);
        this.bottomTipImage = root.findViewById(R.id.bottom_tip_image);
        this.bottomTipText = root.findViewById(R.id.bottom_tip_text);
        this.bottomGuideAnimView = root.findViewById(R.id.bottom_guide_anim_view);
        this.bottomRecordView = root.findViewById(R.id.bottom_record_view);
        this.bottomActionImage = root.findViewById(R.id.bottom_action_image);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // A fresh eleven-view array is built on each call. Each setOnClickListener replaces the
        // previous listener, so calling again moves all eleven views to the new one. A view
        // missing from the layout makes the loop throw NullPointerException.
        for (View view : new View[]{backView, autoLineText, turnOverImage, textSizeView, saveRecordingText, fromLanguageLayout, toLanguageLayout, swapLanguageImage, topActionImage, bottomActionImage, floatWindowView}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable id, so setClick must be used instead.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, because every change is made directly on the views.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
