package com.zalnonix.palmtranslator

import android.graphics.Bitmap

/**
 * What the invite page needs from the app: the product, channel and client ids, the login
 * token, sharing of the invite link and event tracking.
 */
interface InviteHelper {
    /**
     * Nullable, so callers must handle a helper that has no text list.
     */
    val textList: MutableList<String>?
    val productId: String
    val channel: String
    val clientId: String
    val token: String
    /**
     * Kept beside token, so callers can tell whether the token belongs to a signed-in user.
     */
    val isLoggedIn: Boolean

    fun copyLink(link: String)

    fun reset()

    fun track(click: Boolean, page: String, element: String)

    fun shareImage(bitmap: Bitmap)
}
