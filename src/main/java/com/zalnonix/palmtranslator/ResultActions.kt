package com.zalnonix.palmtranslator

/** The actions of a conversion's result page, bound to its buttons. */
interface ResultActions {
    fun openEditor()
    fun openResult()
    fun saveToAlbum()
    fun openNextPage()
    fun editName()
    fun back()
}
