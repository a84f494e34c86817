/*
 * Correction response data: an optional task tag plus a nullable list of per-text results.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCCorrectionResponse(
    val tasktag: String?,
    val textlist: List<RCTextList?>?
) : RCApiData()
