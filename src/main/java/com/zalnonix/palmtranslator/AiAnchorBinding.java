/*
 * Looks up the ai_anchor views once in the constructor and keeps them in public final fields.
 * setClick routes the clicks of seven of them to one listener, while the video player and the
 * languages list get none here. The generic data-binding hooks do nothing, so the click listener
 * can be set only through setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ui.view.TextureVideoPlayer;

/** The views of layout ai_anchor: the anchor video, the languages row, the woman/man choices with their greeting players, back, start and free talk. */
public class AiAnchorBinding extends ViewDataBinding {
    public final TextureVideoPlayer videoPlayer;
    public final RecyclerView recyclerView;
    public final View womanLayout;
    public final View manLayout;
    public final VoicePlayView womanVoice;
    public final VoicePlayView manVoice;
    public final ImageView backButton;
    public final TextView startButton;
    public final TextView routeButton;
    private View.OnClickListener click;

    /**
     * Local field count 0: the binding observes no fields. Each view comes from root by its id.
     */
    public AiAnchorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.videoPlayer = root.findViewById(R.id.video_player);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.womanLayout = root.findViewById(R.id.woman_layout);
        this.manLayout = root.findViewById(R.id.man_layout);
        this.womanVoice = root.findViewById(R.id.woman_voice);
        this.manVoice = root.findViewById(R.id.man_voice);
        this.backButton = root.findViewById(R.id.iv_back);
        this.startButton = root.findViewById(R.id.btn_start);
        this.routeButton = root.findViewById(R.id.route_button);
        // Clears the root's plain tag; setRootTag then stores this binding on root, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns what setClick last stored; null before the first call.
     */
    public View.OnClickListener getClick() {
        return click;
    }

    /** The layout's click variable: every button and choice reports its click to it. */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        for (View view : new View[]{womanLayout, manLayout, womanVoice, manVoice, backButton, startButton, routeButton}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells data binding that no variable id is accepted here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
