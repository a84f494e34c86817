/*
 * Shared singleton holding the selected media and the result and event callbacks that album
 * screens invoke, plus a helper that finishes an activity with RESULT_OK and an exit flag.
 */
package com.zalnonix.album

import android.app.Activity
import android.content.Intent
import com.zalnonix.album.bean.MediaItem

/**
 * DESC 用于自定义设置
 */
object AlbumHelper {
    //选择的文件
    var selectedMedia: List<MediaItem>? = null
    var resultCallback:((Activity,ArrayList<String>)->Unit)? = null
    var eventCallback : (String)-> Unit = {}
    fun exitWithResult(context: Activity) {
        val result = Intent()
        result.putExtra("exit", true)
        context.setResult(Activity.RESULT_OK, result)
        context.finish()
    }
}
