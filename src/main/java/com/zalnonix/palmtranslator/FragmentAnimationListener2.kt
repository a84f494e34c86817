/*
 * When the swap animation finishes, the quick transform page's source and target languages trade
 * places in its data model. The new pair is then written either to the voice preference keys or to
 * the file preference keys, depending on the page's dialog type.
 */
package com.zalnonix.palmtranslator

import android.view.animation.Animation
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment

/** End of the quick transform page's swap animation: the two languages change places and are kept. */
class FragmentAnimationListener2(private val fragment: QuickTransformFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // Both values are read before either setter runs, so the first write cannot lose the
        // original source language.
        val from = fragment.mDataModel.languageFrom.value
        val to = fragment.mDataModel.languageTo.value
        fragment.mDataModel.setLanguageFrom(to)
        fragment.mDataModel.setLanguageTo(from)
        val preference = PreferenceMgr.getInstance().translatePreference
        if (fragment.fromDialogType == LanguageDialogType.VOICE) {
            preference.saveVoiceFromLanguage(to?.name)
            preference.saveVoiceToLanguage(from?.name)
        } else {
            preference.saveFileFromLanguage(to?.name)
            preference.saveFileToLanguage(from?.name)
        }
        animation.cancel()
    }
}
