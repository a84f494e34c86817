package com.zalnonix.palmtranslator

/** Base address of the invite service: the server set by palmtranslator.server. */
object ApiConfig {
    /**
     * Read through on every access, so a later change of the system property takes effect.
     */
    val baseUrl: String
        get() = AppConstants.serviceUrl
}
