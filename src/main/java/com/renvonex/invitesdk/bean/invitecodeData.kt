/*
 * Response holder; isSuccess accepts only code 10000, so the default code 0 reads as failure.
 */
package com.renvonex.invitesdk.bean

open class invitecodeData {
    open var code: Int = 0
    open var message: String = ""
    open var invitecode: String = ""
    open var invite_id: String = ""
    open var create_time:String = ""

    fun isSuccess(): Boolean {
        return code == 10000
    }
}
