package com.zalnonix.palmtranslator

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View

/** The ad video is ready: its loading bar goes, and the ad closes by itself when the video has played through. */
class VideoPreparedListener(
    private val binding: ActivityAdvertisementBinding,
    private val fragment: AdvertisementFragment
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        binding.progressBar.visibility = View.GONE
        // Cancels any earlier timer so a second prepare does not close the ad twice.
        fragment.countDownTimer?.cancel()
        // getDuration is -1 when unknown, which becomes 0 and closes the ad at once; a 15000 ms
        // video closes after 15 s.
        fragment.countDownTimer = object : CountDownTimer(mp.duration.toLong().coerceAtLeast(0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                fragment.closeAd()
            }
        }.start()
    }
}
