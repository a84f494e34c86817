package com.zalnonix.palmtranslator

import com.renvonex.invitesdk.bean.invitecodeData
import com.renvonex.invitesdk.bean.inviterlistsData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The invite service: the user's invite code and the people invited with it. */
interface InviteService {
    /**
     * Form-encoded POST: the token travels in the body as the field usertoken.
     */
    @FormUrlEncoded
    @POST("invite/getinvitecode")
    suspend fun getInvitecode(@Field("usertoken") usertoken: String): invitecodeData

    /**
     * Same form as getinvitecode; both paths are relative to the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("invite/inviterlists")
    suspend fun inviterLists(@Field("usertoken") usertoken: String): inviterlistsData
}
