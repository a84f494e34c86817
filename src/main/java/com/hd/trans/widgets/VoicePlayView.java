/*
 * Shows one of three child views of an inflated layout for the normal, loading and playing states,
 * keeping the state in a field that isLoading and isPlaying read. Every public state call goes
 * through show, which sets the field, makes the matching child visible and hides the other two.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hd.trans.R;

/**
 * 朗读按钮：普通、加载中、播放中三种状态
 */
public class VoicePlayView extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYING = 2;

    private final View normalView;
    private final View loadingView;
    private final View playingView;
    private int state = STATE_NORMAL;

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this frame, so the three status views become its children; the layout must
        // hold all three ids, since show uses each view.
        inflate(context, R.layout.layout_voice_play_view, this);
        normalView = findViewById(R.id.status_normal);
        loadingView = findViewById(R.id.status_loading);
        playingView = findViewById(R.id.status_playing);
        show(STATE_NORMAL);
    }

    private void show(int newState) {
        state = newState;
        normalView.setVisibility(newState == STATE_NORMAL ? VISIBLE : GONE);
        loadingView.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        playingView.setVisibility(newState == STATE_PLAYING ? VISIBLE : GONE);
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void loading() {
        show(STATE_LOADING);
    }

    /** The audio is ready; playing starts with startPlay. */
    public void loadingComplete() {
        // Same normal state as loadingFailed and stopPlay, so isLoading and isPlaying both answer
        // false afterwards.
        show(STATE_NORMAL);
    }

    public void loadingFailed() {
        show(STATE_NORMAL);
    }

    /**
     * No order is enforced: playing can be shown from any state.
     */
    public void startPlay() {
        show(STATE_PLAYING);
    }

    public void stopPlay() {
        show(STATE_NORMAL);
    }
}
