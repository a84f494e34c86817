package com.zalnonix.palmtranslator

/** Analytics names shared by dialogs: the key of the page a dialog reports its clicks under (nothing sets it yet). */
object TrackConstants {
    @JvmStatic
    var pageKey: String = ""
}
