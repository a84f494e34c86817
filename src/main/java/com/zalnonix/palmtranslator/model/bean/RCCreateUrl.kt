/*
 * Wraps a single mutable URL string as API response data.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCCreateUrl(var url: String) : RCApiData()
