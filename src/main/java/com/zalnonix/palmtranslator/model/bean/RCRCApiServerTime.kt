/*
 * Holds the server's UTC time value as an RCApiData payload.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCRCApiServerTime(val utctime: Long) : RCApiData()
