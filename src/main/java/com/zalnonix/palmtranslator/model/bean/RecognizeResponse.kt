/*
 * API response payload carrying the list of recognition results.
 */
package com.zalnonix.palmtranslator.model.bean

data class RecognizeResponse(
    val data: List<RecognizeResult>
) : RCApiData()
