package com.zalnonix.palmtranslator

import android.app.Application

/** The running application, for code that has no context of its own. */
object AppContextHolder {
    @JvmStatic
    fun getApplication(): Application = ViewUtils.application
}
