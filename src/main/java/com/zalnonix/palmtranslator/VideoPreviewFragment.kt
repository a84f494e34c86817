/*
 * Plays a single video whose MediaItem arrives as a parcelable argument. initView shows the item's
 * path, loads a poster from that same path, sets up the player with the system media engine and
 * starts it by clicking its start button in code. Back presses go to the player first. Pausing
 * releases every video, and tapping the image view closes the activity.
 */
package com.zalnonix.palmtranslator

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.zalnonix.album.bean.MediaItem

class VideoPreviewFragment : BaseDataBindingFragment() {
    @JvmField var mediaItem: MediaItem? = null
    override fun getLayoutId(): Int {
        return com.zalnonix.album.R.layout.fragment_video_preview
    }

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        // Null when the argument is absent, in which case initView leaves the layout unbound.
        mediaItem = bundle.getParcelable("mediaItem")
    }

    override fun initView(binding: ViewDataBinding) {
        val dataBinding: FragmentVideoPreviewBinding = binding as FragmentVideoPreviewBinding
        val mediaItem: MediaItem? = mediaItem
        if (mediaItem != null) {
            dataBinding.textView.setText(mediaItem.path)
            dataBinding.setClickListener(this)
            ImageLoader.with(dataBinding.videoPlayer.posterImageView)
                .load(mediaItem.path)
                .into(dataBinding.videoPlayer.posterImageView)
            dataBinding.videoPlayer.setUp(mediaItem.path, "", 0, JZMediaSystem::class.java)
            // Starts playback right away instead of waiting for the user to tap.
            dataBinding.videoPlayer.startButton.performClick()
        }
    }

    override fun needShowStatus(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun onBackPressed(): Boolean {
        // The fragment's own back handling runs only when Jzvd.backPress returns false.
        return if (Jzvd.backPress()) {
            true
        } else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onViewClick(view: View) {
        // Only the image view finishes the activity; other clicks routed here are ignored.
        if (view == (mDataBinding as FragmentVideoPreviewBinding).imageView) {
            mActivity.finish()
        }
    }
}
