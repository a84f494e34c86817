package com.zalnonix.palmtranslator.model.bean

/** A VIP package as the server describes it. */
class RCPackageInfo(
    val price: Float = 0f,
    val priceoriginal: Float = 0f,
    val monthspend: Float = 0f,
    val packagetitle: String = "",
    val pricedes: String = "",
    val priceoriginaldesc: String = "",
    val discountdesc: String = ""
)

/** The server's answer to a package request. */
class RCPackageResp(val `package`: RCPackageInfo = RCPackageInfo()) : RCApiData()
