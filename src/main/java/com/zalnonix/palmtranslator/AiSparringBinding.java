/*
 * Finds the ai_sparring views once by id and keeps them in public final fields. setListener wires
 * four of them to the matching AiSparringListener2 method: the sparring switch, the sound switch,
 * close and float window. The auto-play box, the switch view and the rest get no listener here.
 * The data-binding hooks are empty, so callers drive the texts, the chronometer and the list
 * through the fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.view.TextureVideoPlayer;

/** The views of layout ai_sparring: the anchor video, the conversation, its switches, the tip, close and float window. */
public class AiSparringBinding extends ViewDataBinding {
    public final View rootView;
    public final TextureVideoPlayer videoPlayer;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final Chronometer animView;
    public final View switchView;
    public final RelativeLayout layoutTip;
    public final RecyclerView recyclerView;
    public final ImageView ivAiSparring;
    public final ImageView ivTts;
    public final CheckBox cbAutoPlay;
    public final ImageView closeButton;
    public final ImageView floatButton;

    /**
     * closeButton and floatButton come from ids iv_close and iv_float_window, so their names
     * differ from the ids; local field count is 0.
     */
    public AiSparringBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootView = root.findViewById(R.id.root_view);
        this.videoPlayer = root.findViewById(R.id.video_player);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.animView = root.findViewById(R.id.anim_view);
        this.switchView = root.findViewById(R.id.switch_view);
        this.layoutTip = root.findViewById(R.id.layout_tip);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.ivAiSparring = root.findViewById(R.id.iv_ai_sparring);
        this.ivTts = root.findViewById(R.id.iv_tts);
        this.cbAutoPlay = root.findViewById(R.id.cb_auto_play);
        this.closeButton = root.findViewById(R.id.iv_close);
        this.floatButton = root.findViewById(R.id.iv_float_window);
        root.setTag(null);
        setRootTag(root);
    }

    /** The layout's listener variable: the sparring and sound switches, close and float window report their clicks to it. */
    public void setListener(AiSparringListener2 listener) {
        // Each lambda calls the listener passed in, at click time. The listener is kept in no
        // field, and a second setListener call replaces all four click listeners.
        ivAiSparring.setOnClickListener(v -> listener.onAiSparringClick());
        ivTts.setOnClickListener(v -> listener.onTtsClick());
        closeButton.setOnClickListener(v -> listener.onCloseClick());
        floatButton.setOnClickListener(v -> listener.onFloatWindowClick());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is accepted; the listener reaches the views only through setListener.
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
