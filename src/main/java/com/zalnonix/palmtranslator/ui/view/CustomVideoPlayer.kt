/*
 * Extends the JzvdStd player with its own layout, whose two extra buttons forward their clicks to
 * the library's start button and are redrawn from the state callbacks: preparing and playing show
 * a pause icon and hide the center button, while normal, pause, completion and error show the play
 * icon and the center button. Clicks other than fullscreen, and the first user drag of the seek
 * bar, run only inside the callback of PermissionHelper.requestManageStorage. Preparation starts
 * playback without the parent's logic, and the controls are never auto-hidden.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import cn.jzvd.JzvdStd
import com.zalnonix.palmtranslator.R
import cn.jzvd.JZUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper

class CustomVideoPlayer : JzvdStd {
    private var playPauseButton: ImageButton? = null
    private var centerStartButton: ImageButton? = null
    private var playing = false

    // 添加一个字段来保存当前活动实例
    private var activity: AppCompatActivity? = null

    // 标记是否是第一次进度变化
    private var isFirstProgressChange = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_custom_video_player
    }

    /**
     * Requires an AppCompatActivity context, since the cast throws otherwise. The two custom
     * buttons only click startButton, so the library's own start and pause handling decides what
     * each press does.
     */
    override fun init(context: Context) {
        super.init(context)
        
        // 保存Activity引用
        activity = context as AppCompatActivity

        playPauseButton = findViewById(R.id.custom_play_pause)
        centerStartButton = findViewById(R.id.custom_center_start)

        // 两个按钮都转为点击kRq1jRr视图
        playPauseButton?.setOnClickListener { startButton.performClick() }
        centerStartButton?.setOnClickListener { startButton.performClick() }
    }

    override fun onStateNormal() {
        super.onStateNormal()
        updatePlayButton(false)
        resetProgressAndTime()
    }

    /**
     * Sets state to 4 and starts the media interface directly instead of running the parent's
     * handling, then refreshes the buttons through onStatePlaying.
     */
    override fun onPrepared() {
        // 不调用父类实现
        state = 4
        mediaInterface.start()
        onStatePlaying()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayButton(true)
    }

    override fun onStatePause() {
        super.onStatePause()
        updatePlayButton(false)
    }

    /**
     * Fullscreen clicks are dropped with no action. Any other click reaches the parent only from
     * the permission callback, and does nothing when activity is null.
     */
    override fun onClick(v: View) {
        if (v.id == cn.jzvd.R.id.fullscreen) {
            return
        }
        activity?.let { activity ->
            PermissionHelper.requestManageStorage(
                activity, {
                    super@CustomVideoPlayer.onClick(v)
                }
            )
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // 只有用户主动拖动时才检查权限
        activity?.let { activity ->
            if (fromUser) {
                if (isFirstProgressChange) {
                    PermissionHelper.requestManageStorage(
                        activity, {
                            when (this.state) {
                                -1, 0 -> this.startVideo()
                                in 3..6 -> {
                                    val duration = this.getDuration()
                                    // Treats progress as a percentage of the duration: progress 25
                                    // with a duration of 200000 gives 25 * 200000 / 100 = 50000,
                                    // which stringForTime formats into the current time label. In
                                    // states -1 or 0 the drag starts the video instead.
                                    val newPosition = (progress * duration / 100)
                                    currentTimeTextView.text = JZUtils.stringForTime(newPosition)
                                }
                            }
                        }
                    )
                } else {
                    // 第一次之后的进度变化不再检查权限
                    when (this.state) {
                        -1, 0 -> this.startVideo()
                        in 3..6 -> {
                            val duration = this.getDuration()
                            val newPosition = (progress * duration / 100)
                            currentTimeTextView.text = JZUtils.stringForTime(newPosition)
                        }
                    }
                }
                // Cleared after the first user drag, whether or not the permission callback has
                // run yet, so onProgressChanged asks for permission only on that first drag.
                isFirstProgressChange = false
            }
        }
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        updatePlayButton(true)
    }

    /**
     * Left empty so the parent's hiding logic never runs and the controls stay on screen.
     */
    override fun dissmissControlView() {
        // 不执行父类的逻辑
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        playing = isPlaying
        
        if (isPlaying) {
            // 显示暂停按钮，隐藏中心播放按钮
            playPauseButton!!.setImageResource(R.mipmap.ic_player_pause)
            centerStartButton!!.visibility = View.GONE
        } else {
            // 显示播放按钮，同时显示中心播放按钮
            playPauseButton!!.setImageResource(R.mipmap.ic_player_play)
            centerStartButton!!.visibility = View.VISIBLE
        }
    }

    // 添加对JZVideoPlayer中其他状态变化的响应
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        updatePlayButton(false)
        resetProgressAndTime()
    }

    override fun onStateError() {
        super.onStateError()
        updatePlayButton(false)
        resetProgressAndTime()
    }
}
