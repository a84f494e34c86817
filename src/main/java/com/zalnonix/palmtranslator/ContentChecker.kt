package com.zalnonix.palmtranslator

import com.hd.trans.ui.base.TransInit

/** Text that contains one of the sensitive words fetched from the cloud control. */
object ContentChecker {
    @JvmStatic
    fun isIllegal(text: String): Boolean =
        TransInit.getSensitiveWords().any { it.isNotEmpty() && text.contains(it) }
}
