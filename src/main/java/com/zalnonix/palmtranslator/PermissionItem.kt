package com.zalnonix.palmtranslator

/** One permission asked for. */
class PermissionItem(val permission: String)
