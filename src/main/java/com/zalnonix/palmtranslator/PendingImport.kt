package com.zalnonix.palmtranslator

/** A file another app handed over (ReceiveFilesActivity), waiting for MainActivity to offer its import. */
object PendingImport {
    @JvmField
    var file: ImportItem? = null
}

/** A received file: its path in the app's folder and its name. */
data class ImportItem(val path: String, val name: String)
