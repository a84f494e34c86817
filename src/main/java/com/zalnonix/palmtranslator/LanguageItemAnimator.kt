package com.zalnonix.palmtranslator

import androidx.recyclerview.widget.DefaultItemAnimator

/** The language list's animator: a changed row (download state) is redrawn in place, without a cross-fade. */
class LanguageItemAnimator : DefaultItemAnimator() {
    init {
        // Off, so a change to a row's download state does not cross-fade it.
        supportsChangeAnimations = false
    }
}
