/*
 * A JzvdStd video player that inflates layout_non_full_video_player instead of the default layout.
 */
package com.zalnonix.album.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd
import com.zalnonix.album.R

class NonFullScreenVideoPlayer(context: Context?, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    override fun getLayoutId(): Int {
        return R.layout.layout_non_full_video_player
    }

}
