/*
 * When a swap animation ends, exchanges the source and target languages in the fragment's data
 * model and stores them in the translate preference. Video kinds of ocrType use the file keys, and
 * every other kind uses the voice keys. Animation start and repeat do nothing.
 */
package com.zalnonix.palmtranslator

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.ui.fragment.UploadDocumentFragment

/** End of the upload page's swap animation: the two languages change places and are kept for the page's kind. */
class FromLabelAnimationListener(private val fragment: UploadDocumentFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val model = fragment.mDataModel
        // Both values are read before either setter runs; setting one first would lose the other.
        // Example: from A and to B become from B and to A.
        val from = model.languageFrom.value
        val to = model.languageTo.value
        model.setLanguageFrom(to)
        model.setLanguageTo(from)
        val preference = PreferenceMgr.getInstance().translatePreference
        if (!OcrTypeChecks.isVideoType(fragment.ocrType)) {
            // A null language saves a null name through the safe call instead of throwing.
            preference.saveVoiceFromLanguage(to?.name)
            preference.saveVoiceToLanguage(from?.name)
        } else {
            preference.saveFileFromLanguage(to?.name)
            preference.saveFileToLanguage(from?.name)
        }
        animation.cancel()
    }
}
