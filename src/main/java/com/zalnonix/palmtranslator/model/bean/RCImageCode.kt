package com.zalnonix.palmtranslator.model.bean

/** The picture code the server sends before an SMS code, as a Base64 image in [message]. */
class RCImageCode(val message: String = "") : RCApiData()
