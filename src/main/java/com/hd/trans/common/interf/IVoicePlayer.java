package com.hd.trans.common.interf;

import android.media.MediaPlayer;

/**
 * 语音播放接口（由 VoicePlayService 的 Binder 实现）
 */
public interface IVoicePlayer {

    boolean isPlaying();

    void startPlay(String path);

    void stopPlay();

    /**
     * This exposes the underlying player, so callers can change its state directly.
     */
    MediaPlayer getMediaPlayer();
}
