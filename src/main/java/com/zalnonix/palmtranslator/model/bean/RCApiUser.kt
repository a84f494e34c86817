package com.zalnonix.palmtranslator.model.bean

/** The server's answer to a sign-in or profile request: the user it names. */
class RCApiUser(var userinfo: RCUser) : RCApiData()
