/*
 * Zero-argument action that opens RCAlbumActivity with selection counts, a minimum size and type
 * filters packed into MediaOptions, along with the checkList paths. The picked items come back
 * through AlbumHelper.resultCallback, which is set to func before the activity starts. Because
 * that is a single assignment on AlbumHelper, a later launch replaces the callback of an earlier
 * one.
 */
package com.zalnonix.palmtranslator.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.MediaOptions
import com.zalnonix.album.MimeType
import com.zalnonix.album.ui.ImageListFragment
import com.zalnonix.album.ui.RCAlbumActivity
import com.zalnonix.palmtranslator.ZeroArgFunction

import kotlin.jvm.internal.Lambda

class RouterUtilsToSelectPhoto1(val max: Int,  val activity: AppCompatActivity
                                , val checkList: ArrayList<String>
                                , val min: Int
                                , val all: Boolean
                                , val minSize: Long?
                                , val mimeTypes: ArrayList<MimeType>?
                                , val excludedMimeTypes: ArrayList<MimeType>?, val func: (Activity, ArrayList<String>) -> Unit): Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        val context: Context = activity
        // This is set before startActivity so the callback is in place by the time the picker can
        // report a result.
        AlbumHelper.resultCallback = func
        val intent = Intent(context, RCAlbumActivity::class.java)
        val options = MediaOptions()
        options.quality = 100
        options.maxCount = max
        options.minCount = min
        options.selectMode = 2
        if (minSize != null) {
            options.minSize = minSize
        } else {
            options.minSize = 0L
        }
        // Explicit mime types win; "all" only applies the exclusions; otherwise images only
        if (mimeTypes != null) {
            options.mimeTypes = mimeTypes
        } else if (all) {
            // When all is true and there are no exclusions, both mimeTypes and excludedMimeTypes
            // keep MediaOptions' own defaults.
            if (excludedMimeTypes != null) {
                options.excludedMimeTypes = excludedMimeTypes
            }
        } else {
            // Example: mimeTypes null and all false gives JPEG, PNG and HEIC only, whatever
            // excludedMimeTypes holds.
            options.mimeTypes = arrayListOf(MimeType.JPEG, MimeType.PNG, MimeType.HEIC)
        }
        intent.putExtra("options", options)
        intent.putStringArrayListExtra("checkList", checkList)
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        // The held activity is the context here, so no new-task flag is needed to start the
        // picker.
        context.startActivity(intent)
        return Unit
    }
}
