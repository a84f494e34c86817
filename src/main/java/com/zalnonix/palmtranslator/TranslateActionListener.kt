package com.zalnonix.palmtranslator

/** The actions of the text translation record screen, called by the views of its layout. */
interface TranslateActionListener {
    /**
     * The layout's views call these by name, so renaming one also means changing the layout.
     */
    fun back()
    fun fromLang()
    fun toLang()
    fun onSwapLanguages()
    fun swapLanguages()
    fun clear()
    fun hideKeyboard()
    fun startTranslate()
    fun onSpeakInputClick()
    fun onSpeakOutputClick()
    fun copy()
    fun shareText()
    fun toggleCollect()
    fun openFavoritesAndClose()
    fun openVoiceSettings()
    fun openHistory()
    fun showTipsLayout()
    fun triggerSwitchClick()
}
