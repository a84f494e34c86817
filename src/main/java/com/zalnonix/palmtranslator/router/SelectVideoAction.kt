/*
 * Opens the album screen for picking videos. The action first registers a result callback in
 * AlbumHelper that holds a reference to itself. It then starts RCAlbumActivity with the selection
 * limits, an empty pre-checked list and the list fragment's class name as extras. The callback is
 * assigned before startActivity, so it is already set when the album screen starts.
 */
package com.zalnonix.palmtranslator.router

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.MediaOptions
import com.zalnonix.album.MimeType
import com.zalnonix.album.ui.ImageListFragment
import com.zalnonix.album.ui.RCAlbumActivity
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class SelectVideoAction(
    private val activity: AppCompatActivity,
    val onResult: ((String) -> Unit)?
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        // Empty, so the album opens with nothing pre-selected.
        val checkList = arrayListOf<String>()
        AlbumHelper.resultCallback = RouterUtilsToSelectVideo11(this)
        val intent = Intent(activity, RCAlbumActivity::class.java)
        val options = MediaOptions().apply {
            maxCount = 100
            selectMode = 1
            minCount = 1
            showCamera = 1
            // Three hours in milliseconds: 3 * 60 * 60 * 1000 = 10,800,000.
            maxDuration = 3 * 60 * 60 * 1000L
            // 200 MiB in bytes: 200 * 1024 * 1024 = 209,715,200.
            maxSize = 200L * 1024 * 1024
            mimeTypes = arrayListOf(
                MimeType.MP4,
                MimeType.MKV,
                MimeType.QUICKTIME,
                MimeType.AVI,
                MimeType.OGG,
                MimeType.FLV,
                MimeType.F4V
            )
        }
        intent.putExtra("options", options)
        intent.putStringArrayListExtra("checkList", checkList)
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        activity.startActivity(intent)
    }
}
