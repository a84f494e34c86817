/*
 * One invite-list entry; its invite_id is an Int, unlike the String invite_id in invitecodeData.
 */
package com.renvonex.invitesdk.bean

data class InviteListData(
    val head_portrait: String,
    val invite_id: Int,
    val active_status: String
)
