package com.zalnonix.palmtranslator

/** The actions of a converted-file preview's title bar: share the file, rename the record, go back. */
interface PdfPreviewCallbacks {
    /**
     * These are bound to title bar clicks and so run on the main thread.
     */
    fun share()
    fun editName()
    fun back()
}
