package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer

/** The audio player page (route /app/PATH_AUDIO_PLAYER): plays the audio file handed in its arguments. */
@Route(path = "/app/PATH_AUDIO_PLAYER")
class AudioPlayerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val player = CustomAudioPlayer(inflater.context, null)
        val path = arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!path.isNullOrEmpty()) {
            player.setUp(path, "", Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
        }
        return player
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
