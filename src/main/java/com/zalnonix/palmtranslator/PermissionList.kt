package com.zalnonix.palmtranslator

/** The permissions one request asks for. */
class PermissionList {
    /**
     * Kept in the order added; empty until a caller fills it.
     */
    val items = ArrayList<PermissionItem>()
}
