package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.model.bean.FirstAidKit
import com.zalnonix.palmtranslator.ui.fragment.trans.FirstAidKitVM

/** The play button of a first-aid phrase: the phrase in the target language is spoken. */
class ItemClickListener3(
    private val binding: VoicePlayLayoutBinding,
    private val adapter: FirstAidKitVM,
    private val item: FirstAidKit,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Speaks the phrase text chosen by sceneTextKey; nothing happens while voicePlayListener
        // is null.
        adapter.voicePlayListener?.invoke(binding.voicePlayView, adapter.getSceneText(adapter.sceneTextKey, item))
    }
}
