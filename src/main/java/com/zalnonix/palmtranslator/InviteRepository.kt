package com.zalnonix.palmtranslator

import com.renvonex.invitesdk.bean.invitecodeData
import com.renvonex.invitesdk.bean.inviterlistsData

/** Invite requests; a failed request comes back as a result whose code is not success. */
class InviteRepository(private val service: InviteService) {

    /**
     * Any Exception becomes an empty result that carries its message, so callers get a result
     * instead of a throw.
     */
    suspend fun getInvitecode(usertoken: String): invitecodeData = try {
        service.getInvitecode(usertoken)
    } catch (e: Exception) {
        // A null exception message is stored as an empty string.
        invitecodeData().apply { message = e.message ?: "" }
    }

    suspend fun inviterLists(usertoken: String): inviterlistsData = try {
        service.inviterLists(usertoken)
    } catch (e: Exception) {
        inviterlistsData().apply { message = e.message ?: "" }
    }
}
