package com.zalnonix.palmtranslator

/** The actions of a conversion's result pages, bound to their buttons; each page takes those it shows. */
interface ResultActions {
    /**
     * Every action defaults to doing nothing, so a page overrides only the ones it shows.
     */
    fun openEditor() {}
    fun openResult() {}
    fun saveToAlbum() {}
    fun openNextPage() {}
    fun editName() {}
    fun back() {}
    fun share() {}
    fun save() {}
    fun startProgressAnimation() {}
    fun openFile() {}
}
