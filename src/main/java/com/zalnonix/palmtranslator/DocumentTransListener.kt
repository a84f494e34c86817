package com.zalnonix.palmtranslator

/** The taps of the document, audio and video translate page (layout fragment_trans). */
interface DocumentTransListener {
    /**
     * Each method answers one tap on the page; none returns anything.
     */
    fun back()
    fun onFromLanguageClick()
    fun onToLanguageClick()
    fun startLanguageSwitchAnimation()
    fun onUploadClick()
}
