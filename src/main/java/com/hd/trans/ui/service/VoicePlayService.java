/*
 * Plays an audio path through one MediaPlayer and repeats it a number of times read from
 * preferences, with a one-second pause between plays. Binding returns a PlayVoiceBinder whose
 * constructor creates the player and registers this service as its completion listener.
 * onCompletion and the handler share playVoiceTimes to queue and run each replay. When the last
 * play ends, event code 110 is posted on the default EventBus.
 */
package com.hd.trans.ui.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.framework.tools.SolneRoEvent;
import com.hd.trans.network.PreferenceMgr;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class VoicePlayService extends Service implements MediaPlayer.OnCompletionListener {

    private MediaPlayer mediaPlayer;
    /**
     * Plays still owed for the current path, counting the one in progress. startPlay sets it, the
     * handler decrements it and stopPlay zeroes it.
     */
    private int playVoiceTimes;

    /**
     * Bound to the looper of the thread that builds the service. Message 0 is the only message
     * used and marks a pending replay, which is why isPlaying and startPlay check or clear it.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            playVoiceTimes--;
            mediaPlayer.start();
        }
    };

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With a count of 2, the first play ends with 2 left, so a replay is queued 1000 ms later
        // and the handler lowers the count to 1. The second play then ends with 1 left, and the
        // finish event is posted. Counts of 0 or 1 give one play. Removing message 0 first keeps
        // at most one replay queued.
        if (playVoiceTimes > 1 && !mp.isPlaying()) {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // 播放结束
            postSolneRoEvent(110);
        }
    }

    public class PlayVoiceBinder extends Binder implements IVoicePlayer {

        /**
         * 创建对象的时候就创建mediaPlayer对象
         */
        public PlayVoiceBinder(MediaPlayer.OnCompletionListener listener) {
            // Each bind makes a new binder and a new player, replacing the field that the handler
            // and onUnbind use.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(listener);
        }

        @Override
        public boolean isPlaying() {
            try {
                // A queued replay counts as playing, so the one-second gap between repeats still
                // reads as playing. An IllegalStateException from the player yields false.
                return mediaPlayer.isPlaying() || mHandler.hasMessages(0);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void startPlay(String path) {
            try {
                mHandler.removeMessages(0);
                // Cancels any replay of the previous path first. Values above 3 become 1000, which
                // repeats until stopped or until 1000 plays are done.
                playVoiceTimes =
                        PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes();
				if (playVoiceTimes > 3)
				// 循环播放
				{
					playVoiceTimes = 1000;
				}
                // reset returns a used player to the idle state that setDataSource needs. prepare
                // is synchronous, so start runs only once the source is ready. On an IOException
                // nothing plays, but the new count stays set.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void stopPlay() {
            // Zeroing the count and dropping message 0 keeps a queued replay from restarting the
            // player after stop.
            playVoiceTimes = 0;
            mHandler.removeMessages(0);
            mediaPlayer.stop();
        }

        @Override
        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }

        public VoicePlayService getService() {
            return VoicePlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return new PlayVoiceBinder(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // 解除绑定时释放播放器资源
        mHandler.removeMessages(0);
        // Releases the player created by this bind; a later bind creates a fresh one.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null events are dropped; all others go to the default EventBus.
     */
    public void postSolneRoEvent(SolneRoEvent<?> event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    public void postSolneRoEvent(int what) {
        postSolneRoEvent(new SolneRoEvent<>(what, VoicePlayService.class));
    }

    public void postSolneRoEvent(int what, Object data) {
        postSolneRoEvent(new SolneRoEvent<>(what, data, VoicePlayService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_NOT_STICKY means the system does not recreate the service after killing it for
        // this start request.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);

        return START_NOT_STICKY;
    }
}
