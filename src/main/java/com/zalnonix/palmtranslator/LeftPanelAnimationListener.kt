package com.zalnonix.palmtranslator

import android.view.animation.Animation
import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel

/** The end of the language bar's swap slide: the source and target languages change places; [onSwapped] keeps them. */
class LeftPanelAnimationListener(
    private val model: VoiceTransModel,
    private val onSwapped: (from: SolneRoLanguage, to: SolneRoLanguage) -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        val from = model.languageFrom.value
        val to = model.languageTo.value
        if (from != null && to != null) {
            model.setLanguageFrom(to)
            model.setLanguageTo(from)
            onSwapped(to, from)
        }
        animation.cancel()
    }
}
