// Stand-in for the AI anchor's video player (a TextureView over MediaPlayer): plays the file through a MediaPlayer and draws nothing.
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View

class TextureVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnVideoPlayingListener {
        /** The video has started to play. */
        fun onVideoPlaying()
    }

    val player = MediaPlayer()
    private var videoMode = 0
    private var listener: OnVideoPlayingListener? = null

    fun setOnVideoPlayingListener(listener: OnVideoPlayingListener?) {
        this.listener = listener
    }

    /** How the video is fitted into the view (1: fill). */
    fun setVideoMode(mode: Int) {
        videoMode = mode
    }

    fun reset() {
        player.reset()
    }

    fun play(path: String, loop: Boolean) {
        try {
            player.setDataSource(path)
            player.isLooping = loop
            player.setOnPreparedListener {
                it.start()
                listener?.onVideoPlaying()
            }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
