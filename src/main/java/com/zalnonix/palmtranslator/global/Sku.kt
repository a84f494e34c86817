package com.zalnonix.palmtranslator.global

/** What a VIP package sells. */
enum class Sku {
    NONE, MONTH, QUARTER, YEAR, FOREVER, RETAIN_FOREVER, PC_YEAR, PC_FOREVER, POINTS, ORDER
}
