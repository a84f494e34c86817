/*
 * Opens the TTS settings screen the way a caller would: the static open helper starts it from a
 * host activity, and that captured intent is replayed to build the screen. The test then taps one
 * speed option and one repeat option and reads both stored values back from the translate
 * preferences.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.activity.VoicePlaySettingActivity;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** TTS settings: the chosen speed and repeat count are kept for reading aloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceSettingsTest {

    @Test
    public void speedAndTimesAreSaved() {
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // open only asks the host to start the activity; shadowOf(host) captures that intent, so
        // the screen is built with the same extras.
        VoicePlaySettingActivity.open(host, null, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        VoicePlaySettingActivity activity = Robolectric.buildActivity(VoicePlaySettingActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_speed_5).performClick();
        activity.findViewById(R.id.tv_times_3).performClick();
        // The option with id tv_speed_5 is stored as 10 while tv_times_3 is stored as 3, so speed
        // ids do not map one to one to stored values.
        assertEquals(10, PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed());
        assertEquals(3, PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes());
    }
}
