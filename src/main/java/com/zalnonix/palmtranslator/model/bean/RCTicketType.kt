package com.zalnonix.palmtranslator.model.bean

/** Kinds of ticket and card page; the pages' lists name none yet. */
enum class RCTicketType
