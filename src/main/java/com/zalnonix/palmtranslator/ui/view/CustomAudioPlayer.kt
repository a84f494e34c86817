/*
 * Plays audio on top of the JzvdStd player, using its own layout with a circular progress ring, a
 * single play/pause image and a looping Lottie animation. init looks up these views and stores the
 * hosting activity; until then playButton is null and updatePlayButton would throw. The base state
 * callbacks are overridden to keep the icon and animation in step through updatePlayButton and to
 * mirror progress into the ring. Clicks other than on the surface, and the first user drag of the
 * progress, go through PermissionHelper.requestManageStorage before the base behaviour runs.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import cn.jzvd.JZUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.PermissionHelper

class CustomAudioPlayer : JzvdStd {

    private var playButton: AppCompatImageView? = null
    private var activity: AppCompatActivity? = null
    private var progressBar: CircleSeekBar? = null
    private var lottieView: LottieAnimationView? = null

    /**
     * Stays true until the first user drag of the progress; only that drag is routed through the
     * storage permission request.
     */
    private var isFirstProgress = true
    private var playing = false

    public override fun getLayoutId(): Int = R.layout.layout_custom_audio_player

    override fun onStateNormal() {
        super.onStateNormal()
        updatePlayButton(false)
        resetProgressAndTime()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        progressBar?.setProgress(progress)
    }

    override fun onStatePause() {
        super.onStatePause()
        updatePlayButton(false)
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        progressBar?.setProgress(0)
    }

    /**
     * Does not call super. It sets state to 4 directly, starts the media, then runs onStatePlaying
     * so the icon switches to pause and the animation starts.
     */
    override fun onPrepared() {
        state = 4
        mediaInterface.start()
        onStatePlaying()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Shows the pause icon and runs the animation when playing is true, and the play icon with a
     * paused animation otherwise. playButton!! throws if init found no view with id start.
     */
    fun updatePlayButton(playing: Boolean) {
        this.playing = playing
        if (playing) {
            playButton!!.setImageResource(R.mipmap.ic_audio_pause)
        } else {
            playButton!!.setImageResource(R.mipmap.ic_audio_play)
        }
        if (playing) {
            lottieView?.playAnimation()
        } else {
            lottieView?.pauseAnimation()
        }
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayButton(true)
    }

    /**
     * Empty override, so calls to it do nothing in this player.
     */
    override fun dissmissControlView() {
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        lottieView?.pauseAnimation()
        progressBar?.setProgress(100)
        updatePlayButton(false)
        resetProgressAndTime()
    }

    override fun onStateError() {
        super.onStateError()
        updatePlayButton(false)
        resetProgressAndTime()
    }


    /**
     * Clicks on the surface container are ignored. Any other click runs the base handling only
     * when the permission callback fires, and never while activity is null.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.surface_container) {
            //点击播放界面
        } else {
            activity?.let { PermissionHelper.requestManageStorage(it, { super.onClick(view) }) }
        }

    }

    /**
     * Shows the pause icon and runs the animation already while preparing, before onPrepared.
     */
    override fun onStatePreparing() {
        super.onStatePreparing()
        updatePlayButton(true)
    }


    override fun init(context: Context) {
        super.init(context)
        // The hosting context must be an AppCompatActivity; any other context makes this cast
        // throw.
        activity = context as AppCompatActivity
        playButton = findViewById<AppCompatImageView>(R.id.start)
        progressBar = findViewById<CircleSeekBar>(R.id.bottom_seek_progress)
        lottieView = findViewById<LottieAnimationView>(R.id.view_animation)
        progressBar?.setMaxProgress(100)
        // The visible play image forwards its click to the base startButton, so the base start and
        // pause handling still runs through onClick.
        playButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startButton.performClick()
            }
        })
        lottieView?.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        lottieView?.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The animation loops without end; updatePlayButton only pauses and resumes it.
        lottieView?.repeatCount = LottieDrawable.INFINITE
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            activity?.let { activity ->
                // 首次拖动进度时先经过权限申请
                if (isFirstProgress) {
                    // The listener captures this event's progress and repeats the same state
                    // handling as later drags. It runs only when the permission request calls it
                    // back.
                    val permissionListener: () -> Unit = {
                        when (state) {
                            -1, 0 -> {
                                startVideo()
                            }
                            in 3..6 -> {
                                // Treats progress as a percentage: 25 with a duration of 200000 ms
                                // gives 50000 ms. Only the time text changes here, not the
                                // playback position.
                                val time = progress * duration / 100
                                currentTimeTextView.text = JZUtils.stringForTime(time)
                            }
                        }
                    }
                    PermissionHelper.requestManageStorage(activity, permissionListener)
                } else {
                    when (state) {
                        -1, 0 -> {
                            startVideo()
                        }
                        in 3..6 -> {
                            val time = progress * duration / 100
                            currentTimeTextView.text = JZUtils.stringForTime(time)
                        }
                    }
                }
                // Cleared after the first request whatever its result, so later drags skip the
                // permission step.
                isFirstProgress = false
            }

        }
    }
}
