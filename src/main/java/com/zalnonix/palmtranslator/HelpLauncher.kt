package com.zalnonix.palmtranslator

import android.content.Context
import com.zalnonix.palmtranslator.router.RouterUtils

/** Opens the help page (its address is a hidden string) in the web page. */
class HelpLauncher(private val context: Context) {
    /**
     * Each call decodes the address again and opens it.
     */
    fun launch() {
        RouterUtils.openWeb(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
