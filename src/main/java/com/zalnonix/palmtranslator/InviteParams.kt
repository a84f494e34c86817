package com.zalnonix.palmtranslator

/** The invite page's request parameters, copied from the app's InviteHelper when the page opens. */
object InviteParams {
    /**
     * Process-wide state: each value keeps its last copy until the page copies new ones.
     */
    var productId: String = ""
    var channel: String = ""
    var clientId: String = ""
    var token: String = ""
    var isLoggedIn: Boolean = false
}
