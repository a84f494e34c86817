/*
 * Exercises the voice playback service in two ways. The first uses the IVoicePlayer binder that
 * onBind returns directly, playing a path the shadow media player has been told about. The second
 * uses the VoicePlayUtil wrapper, whose binder arrives later. Each test first gives TransInit the
 * application context.
 */
package com.hd.trans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.service.VoicePlayService;
import com.hd.trans.utils.VoicePlayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Read aloud: the voice service plays the file its callers give and stops when asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoicePlayServiceTest {

    @Test
    public void playsAndStops() {
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        String path = "/tmp/voice_05.wav";
        // Robolectric's shadow player only prepares data sources it knows, so the path is
        // registered with a 1000 ms duration and no preparation delay, which lets startPlay begin
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VoicePlayService service = Robolectric.buildService(VoicePlayService.class).create().get();
        // Calling onBind directly skips the bind round trip and yields the player at once.
        IVoicePlayer player = (IVoicePlayer) service.onBind(new Intent());
        player.startPlay(path);
        assertTrue(player.isPlaying());
        player.stopPlay();
        assertFalse(player.isPlaying());
    }

    @Test
    public void playAskedBeforeTheServiceConnectsIsIgnored() {
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        VoicePlayUtil util = VoicePlayUtil.getInstance(VoicePlayServiceTest.class);
        // the bind is accepted, the binder comes later on the main looper
        util.bindService(RuntimeEnvironment.getApplication());
        // The main looper has not been drained since the bind, so the util has no player yet and
        // isPlaying stays false.
        util.startPlay("/tmp/voice_05.wav");
        assertFalse(util.isPlaying());
        util.unBindService(RuntimeEnvironment.getApplication());
    }
}
