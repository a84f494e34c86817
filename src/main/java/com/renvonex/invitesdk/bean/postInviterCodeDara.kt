/*
 * Response holder carrying a count; isSuccess requires code 10000.
 */
package com.renvonex.invitesdk.bean

open class postInviterCodeDara {
    open var code: Int = 0
    open var count: Int = 0
    open var message: String = ""

    fun isSuccess(): Boolean {
        return code == 10000
    }
}
