package com.zalnonix.palmtranslator

/** Addresses of the analytics and conversion services, on the server set by palmtranslator.server (this machine by default). */
object AppConstants {
    /**
     * Read from the system property on every access; port 8080 on this machine when it is unset.
     */
    private val server: String
        get() = System.getProperty("palmtranslator.server", "http://127.0.0.1:8080")

    /**
     * The trailing slash is required: Retrofit rejects a base URL without one.
     */
    @JvmStatic
    val serviceUrl: String
        get() = "$server/"

    /**
     * Same base as serviceUrl; both follow the property.
     */
    @JvmStatic
    val ocpcUrl: String
        get() = "$server/"

    /** Base of the app's web pages (personal information, summary, third parties). */
    val apiBaseUrl: String
        get() = "$server/"

    /** Base of the privacy policy and user agreement pages. */
    val appInfoBaseUrl: String
        get() = "$server/"

    /** Start of the text shared to invite friends (hidden). */
    val sharePrefix: String
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
