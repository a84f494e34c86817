package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import cn.jzvd.JzvdStd
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.TimeUtils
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
        return 2131493242
    }

    override fun sZvktbP(context: Context) {
        super.sZvktbP(context)
        
        // 保存Activity引用
        activity = context as AppCompatActivity

        playPauseButton = findViewById(R.id.custom_play_pause)
        centerStartButton = findViewById(R.id.custom_center_start)

        // 两个按钮都转为点击kRq1jRr视图
        playPauseButton?.setOnClickListener { kRq1jRr.performClick() }
        centerStartButton?.setOnClickListener { kRq1jRr.performClick() }
    }

    override fun DzRenwW() {
        super.DzRenwW()
        updatePlayButton(false)
        Srsb1WG()
    }

    override fun cejWAkb() {
        // 不调用父类实现
        EvUxpYT = 4
        kdhRoAP.start()
        hNrTs1q()
    }

    override fun hNrTs1q() {
        super.hNrTs1q()
        updatePlayButton(true)
    }

    override fun NkWjPvf() {
        super.NkWjPvf()
        updatePlayButton(false)
    }

    override fun onClick(v: View) {
        if (v.id == cn.jzvd.R.id.jz_fullscreen_id) {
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
                            when (this.EvUxpYT) {
                                -1, 0 -> this.lYoPd1L()
                                in 3..6 -> {
                                    val duration = this.getDuration()
                                    val newPosition = (progress * duration / 100)
                                    NkWjPvf.text = TimeUtils.formatTime(newPosition)
                                }
                            }
                        }
                    )
                } else {
                    // 第一次之后的进度变化不再检查权限
                    when (this.EvUxpYT) {
                        -1, 0 -> this.lYoPd1L()
                        in 3..6 -> {
                            val duration = this.getDuration()
                            val newPosition = (progress * duration / 100)
                            NkWjPvf.text = TimeUtils.formatTime(newPosition)
                        }
                    }
                }
                isFirstProgressChange = false
            }
        }
    }

    override fun zZlw1Y3() {
        super.zZlw1Y3()
        updatePlayButton(true)
    }

    override fun Lkdkmcs() {
        // 不执行父类的逻辑
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        playing = isPlaying
        
        if (isPlaying) {
            // 显示暂停按钮，隐藏中心播放按钮
            playPauseButton!!.setImageResource(2131624533)
            centerStartButton!!.visibility = View.GONE
        } else {
            // 显示播放按钮，同时显示中心播放按钮
            playPauseButton!!.setImageResource(2131624529)
            centerStartButton!!.visibility = View.VISIBLE
        }
    }

    // 添加对JZVideoPlayer中其他状态变化的响应
    override fun kRq1jRr() {
        super.kRq1jRr()
        updatePlayButton(false)
        Srsb1WG()
    }

    override fun kzui3Rv() {
        super.kzui3Rv()
        updatePlayButton(false)
        Srsb1WG()
    }
}
