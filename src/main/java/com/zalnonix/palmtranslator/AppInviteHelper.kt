package com.zalnonix.palmtranslator

import android.app.Activity
import android.graphics.Bitmap
import com.hd.trans.ui.base.TransInit
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils

/** The app's side of the invite page: its product, channel, device and signed-in user, and its share, login and tracking paths. */
class AppInviteHelper(private val activity: Activity) : InviteHelper {
    /**
     * No preset share texts.
     */
    override val textList: MutableList<String>? = null
    override val productId: String
        get() = TransInit.getProductId().toString()
    override val channel: String
        get() = TransInit.getChannel()
    /**
     * A null Android id is sent as an empty string.
     */
    override val clientId: String
        get() = TransInit.getAndroidId() ?: ""
    /**
     * Only a real login yields its token; otherwise the token is empty.
     */
    override val token: String
        get() = AppPreferences.currentUser.let { if (it.isRealLogin) it.usertoken else "" }
    override val isLoggedIn: Boolean
        get() = AppPreferences.currentUser.isRealLogin

    override fun copyLink(link: String) = RouterUtils.openShareText(activity, link, R.string.C_share_friend)

    override fun reset() = RouterUtils.toLoginPage(activity)

    /**
     * A click sends the element name; a view sends only the page, and element is ignored.
     */
    override fun track(click: Boolean, page: String, element: String) {
        if (click) SensorsReporter.trackClick(page, elementName = element) else SensorsReporter.trackView(pageName = page)
    }

    /**
     * The bitmap is saved to a file first, then that file is shared.
     */
    override fun shareImage(bitmap: Bitmap) = ViewUtils.shareFile(activity, FileUtils.saveBitmap(bitmap, false))
}
