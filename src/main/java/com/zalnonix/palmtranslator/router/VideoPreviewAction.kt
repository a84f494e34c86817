/*
 * Opens a single video for preview by wrapping its path in a MediaItem and starting
 * RCAlbumActivity with that item and the preview fragment's class name.
 */
package com.zalnonix.palmtranslator.router

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.album.bean.MediaItem
import com.zalnonix.album.ui.RCAlbumActivity
import com.zalnonix.palmtranslator.VideoPreviewFragment
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class VideoPreviewAction(
    private val activity: AppCompatActivity,
    private val videoPath: String
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        // Only the path is set, and the other MediaItem fields keep their defaults.
        val item = MediaItem().apply { path = videoPath }
        val intent = Intent(activity, RCAlbumActivity::class.java)
        intent.putExtra("mediaItem", item)
        // This is the same activity used for video selection, but this extra names
        // VideoPreviewFragment instead of the list fragment.
        intent.putExtra("KEY_FRAGMENT_NAME", VideoPreviewFragment::class.java.name)
        activity.startActivity(intent)
    }
}
