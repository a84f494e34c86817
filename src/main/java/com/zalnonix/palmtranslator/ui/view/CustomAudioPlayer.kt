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
import com.zalnonix.palmtranslator.FileOpener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.VADLjTfuS
import com.zalnonix.palmtranslator.utils.PermissionHelper

class CustomAudioPlayer : JzvdStd {

    private var playButton: AppCompatImageView? = null
    private var activity: AppCompatActivity? = null
    private var progressBar: CircleSeekBar? = null
    private var lottieView: LottieAnimationView? = null

    private var isFirstProgress = true
    private var playing = false

    public override fun getLayoutId(): Int = R.layout.layout_custom_audio_player

    override fun DzRenwW() {
        super.DzRenwW()
        updatePlayButton(false)
        Srsb1WG()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        progressBar?.setProgress(progress)
    }

    override fun NkWjPvf() {
        super.NkWjPvf()
        updatePlayButton(false)
    }

    override fun Srsb1WG() {
        super.Srsb1WG()
        progressBar?.setProgress(0)
    }

    override fun cejWAkb() {
        EvUxpYT = 4
        kdhRoAP.start()
        hNrTs1q()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun updatePlayButton(playing: Boolean) {
        this.playing = playing
        if (playing) {
            playButton!!.setImageResource(2131624142)
        } else {
            playButton!!.setImageResource(2131624143)
        }
        if (playing) {
            lottieView?.vb5bxGu()
        } else {
            lottieView?.Lkdkmcs()
        }
    }

    override fun hNrTs1q() {
        super.hNrTs1q()
        updatePlayButton(true)
    }

    override fun Lkdkmcs() {
    }

    override fun kRq1jRr() {
        super.kRq1jRr()
        lottieView?.Lkdkmcs()
        progressBar?.setProgress(100)
        updatePlayButton(false)
        Srsb1WG()
    }

    override fun kzui3Rv() {
        super.kzui3Rv()
        updatePlayButton(false)
        Srsb1WG()
    }


    override fun onClick(view: View) {
        if (view.id == R.id.surface_container) {
            //点击播放界面
        } else {
            activity?.let { PermissionHelper.requestManageStorage(it, { super.onClick(view) }) }
        }

    }

    override fun zZlw1Y3() {
        super.zZlw1Y3()
        updatePlayButton(true)
    }


    override fun init(context: Context) {
        super.init(context)
        activity = context as AppCompatActivity
        playButton = findViewById<AppCompatImageView>(R.id.start)
        progressBar = findViewById<CircleSeekBar>(R.id.bottom_seek_progress)
        lottieView = findViewById<LottieAnimationView>(R.id.view_animation)
        progressBar?.setMaxProgress(100)
        playButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                kRq1jRr.performClick()
            }
        })
        lottieView?.setImageAssetsFolder(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        lottieView?.setAnimation(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        lottieView?.repeatCount = LottieDrawable.INFINITE
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            activity?.let { activity ->
                // 首次拖动进度时先经过权限申请
                if (isFirstProgress) {
                    val permissionListener: () -> Unit = {
                        when (EvUxpYT) {
                            -1, 0 -> {
                                lYoPd1L()
                            }
                            in 3..6 -> {
                                val time = progress * duration / 100
                                NkWjPvf.text = FileOpener.formatTime(time)
                            }
                        }
                    }
                    PermissionHelper.requestManageStorage(activity, permissionListener)
                } else {
                    when (EvUxpYT) {
                        -1, 0 -> {
                            lYoPd1L()
                        }
                        in 3..6 -> {
                            val time = progress * duration / 100
                            NkWjPvf.text = FileOpener.formatTime(time)
                        }
                    }
                }
                isFirstProgress = false
            }

        }
    }
}
