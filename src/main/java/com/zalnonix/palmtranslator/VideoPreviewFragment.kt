package com.zalnonix.palmtranslator

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.zalnonix.album.bean.MediaItem

class VideoPreviewFragment : BaseFragment() {
    @JvmField var mediaItem: MediaItem? = null
    override fun getLayoutId(): Int {
        return com.zalnonix.album.R.layout.fragment_video_preview
    }

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        mediaItem = bundle.getParcelable("mediaItem")
    }

    override fun initView(binding: ViewDataBinding) {
        val dataBinding: FragmentVideoPreviewBinding = binding as FragmentVideoPreviewBinding
        val mediaItem: MediaItem? = mediaItem
        if (mediaItem != null) {
            dataBinding.tvName.setText(mediaItem.path)
            dataBinding.fragment = this
            ImageLoader.with(dataBinding.videoPlayer.QAifp5x)
                .load(mediaItem.path)
                .build()
                .show(dataBinding.videoPlayer.QAifp5x)
            dataBinding.videoPlayer.setUp(mediaItem.path, "", 0, JZMediaSystem::class.java)
            dataBinding.videoPlayer.kRq1jRr.performClick()
        }
    }

    override fun needShowStatus(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun onBackPressed(): Boolean {
        return if (Jzvd.backPress()) {
            true
        } else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.LSvoJbb()
    }

    override fun onViewClick(view: View) {
        if (view == (mDataBinding as FragmentVideoPreviewBinding).backButton) {
            mActivity.finish()
        }
    }
}
