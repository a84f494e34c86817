package com.zalnonix.palmtranslator

/** Base address of the invite landing pages: the server set by palmtranslator.server. */
object UrlConfig {
    /**
     * A getter, so each read picks up the current serviceUrl rather than a value fixed at startup.
     */
    val baseUrl: String
        get() = AppConstants.serviceUrl
}
