/*
 * Builds the offline language dialog on demand: it first records offline_language as the title
 * text under the language key of the fragment's shared titleTexts, then passes that map to the
 * builder with a TitleDVmClickHandler as its callback.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.LanguageDialogBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ZeroArgFunction

class TitleDVmLazy(val outer: OfflineTranslateFragment) : ZeroArgFunction<LanguageDialogBuilder> {
    override fun invoke(): LanguageDialogBuilder {
        outer.titleTexts[outer.getString(R.string.language)] = outer.getString(
            R.string.offline_language
        )
        return LanguageDialogBuilder(
            outer.getString(R.string.language),
            outer.titleTexts
        ).apply {
            this.callback = TitleDVmClickHandler(this@TitleDVmLazy)
        }
    }
}
