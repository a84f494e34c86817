/*
 * Response holder whose nullable lists default to empty; success means code 10000 only.
 */
package com.renvonex.invitesdk.bean

open class inviterlistsData {
    open var code: Int = 0
    open var message: String = ""
    open var head_portrait: List<String>?=ArrayList()
    open var invitelistsdata: List<InviteListData>?=ArrayList()

    fun isSuccess(): Boolean {
        return code == 10000
    }
}
