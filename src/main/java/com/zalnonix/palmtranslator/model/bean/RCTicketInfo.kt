/*
 * Editable title and content pair, compared and hashed by both fields.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCTicketInfo(
    var title: String,
    var content: String
)
