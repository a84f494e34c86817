/*
 * API response payload wrapping an optional basic user info object.
 */
package com.zalnonix.palmtranslator.model.bean

class RcBasicUserInfo(
        var basicinfo: BasicUserInfo? = null
) : RCApiData()
